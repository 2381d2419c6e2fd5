/*
 * Receives data frames for one stream, acknowledges each one at once, buffers out-of-order frames
 * by offset, and forwards each contiguous run starting at curOffset downstream as a single merged
 * ByteBuf. frameMap keeps retained frames that are not yet delivered. frameWindow tracks recently
 * acknowledged offsets, and the channel is closed when it holds more than twice windowSize. A lock
 * serializes channelRead0, and handlerRemoved releases whatever is still buffered.
 */
package com.mu.telephone.support.gateway.tquic.handler.flow;

import android.os.Build;

import com.mu.telephone.support.gateway.tquic.frame.AckFrame;
import com.mu.telephone.support.gateway.tquic.frame.DataFrame;
import com.mu.telephone.support.gateway.tquic.frame.RspConnectFrame;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

/**
 * 接收端流控
 * 排序包，给发送端确认回包
 * */
public class RecFlowControlHandler extends SimpleChannelInboundHandler<DataFrame> {
    private long streamId;
    /**
     * Next offset expected for delivery. Offsets start at 1, so the frame with offset 1 is the
     * first that can be forwarded.
     */
    private long curOffset=1;//当前最小数值
    /**
     * Holds only offsets at or above curOffset, because lower ones are dropped before insertion
     * and delivered ones are removed, and each value carries one retain taken on insert.
     */
    private Map<Long, DataFrame> frameMap = new HashMap<>();
    private Lock lock = new ReentrantLock();
    private AtomicBoolean active = new AtomicBoolean();
    /**
     * Sets the size that frameWindow is trimmed back to; twice this value is the close threshold.
     */
    private int windowSize;
    /**
     * Offsets acknowledged recently. Once it grows past windowSize, the smallest entries are
     * dropped per delivered run until it is back at windowSize.
     */
    private HashSet<Long> frameWindow = new HashSet<>();


    public RecFlowControlHandler(RspConnectFrame acceptFrame, int windowSize) {
        // The stream id comes from the accept frame and is stamped into every acknowledgement.
        streamId = acceptFrame.getStreamId();
        this.windowSize = windowSize;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        active.set(true);
        super.handlerAdded(ctx);
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        active.set(false);
        {
            // Releases the reference each buffered frame got when it was stored, since these
            // frames will never be delivered.
            Iterator<Map.Entry<Long, DataFrame>> it = frameMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, DataFrame> e = it.next();
                DataFrame frame = e.getValue();
                frame.release();

                it.remove();

            }
        }
        super.handlerRemoved(ctx);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DataFrame msg) throws Exception {
        Channel channel = ctx.channel();
        lock.lock();
        try {
            //先返回确认包
            AckFrame frame = new AckFrame(msg.getAddress(), streamId, msg.time(), msg.getSeqId(), msg.getOffset());
            channel.writeAndFlush(frame);

            frameWindow.add(frame.getOffset());

            //排序并拿出window
            List<Long> sort;
            // sort is a snapshot taken before trimming and is later used to pick the smallest
            // offsets to drop.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                sort  = frameWindow.stream().sorted(Long::compareTo).collect(Collectors.toList());
            }else{
                sort = new ArrayList<>(frameWindow);
                Collections.sort(sort);
            }
            // Closing does not end this call, so the current frame is still buffered and delivered
            // below.
            if(frameWindow.size()>windowSize*2){
                //存储的包太多,表示乱序严重，尝试关闭流
                ctx.close();
            }
            //去除重复包
            long offset = msg.getOffset();
            // For example, with curOffset 5 a frame at offset 3 returns here unbuffered, and
            // SimpleChannelInboundHandler's auto-release frees it.
            if(offset<curOffset){
                //重复包,和已经读取过的包重复
                return;
            }
            //缓存未读取的包
            DataFrame remove = frameMap.get(offset);
            // A second copy of an offset that is already buffered is not stored, so each offset
            // keeps exactly one retain.
            if(remove==null){
                frameMap.put(offset,msg.retain());
            }
            //从当前偏移开始的连续包
            List<DataFrame> ackList = findAckList(curOffset);
            if(ackList.isEmpty()){
                //没找到连续的包
                return;
            }
            //把可用的数据迁移到buf中
            ByteBuf buf = ctx.channel().alloc().buffer();
            // Each payload is copied into buf and the map's reference to its frame is then
            // released.
            for (DataFrame frame1 : ackList) {
                buf.writeBytes(frame1.getData());
                frame1.release();
            }

            //释放已读包
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ackList.forEach(item->{
                    frameMap.remove(item.getOffset());
                });
            }else{
                for (DataFrame frame1 : ackList) {
                    frameMap.remove(frame1.getOffset());
                }
            }
            //更新下一个期望的偏移值
            curOffset = ackList.get( ackList.size()-1).getOffset()+1;


            // Each delivered run trims the smallest offsets until the set is back at windowSize.
            int smallest = 0;
            // Example: with windowSize 3 and frameWindow {1,2,3,4,5}, the loop removes 1 and 2,
            // leaving {3,4,5}; trimming runs only on calls that deliver a run.
            while(frameWindow.size()>windowSize){
                //去掉最小的若干个
                frameWindow.remove(sort.get(smallest++));
            }
            // buf passes downstream, and the next handler takes over ownership of it.
            ctx.fireChannelRead(buf);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Collects consecutive frames from startOffset and stops at the first gap. The loop is bounded
     * by the map size because no run can be longer than the map. Example: with map keys {1,2,4}
     * and start 1, i runs over 1 to 3, finds 1 and 2, misses 3 and returns [1,2].
     */
    private List<DataFrame> findAckList(long startOffset) {
        List<DataFrame> list = new ArrayList<>();
        if(frameMap.isEmpty()){
            //map为空
            return list;
        }
        for( long i=startOffset;i<frameMap.size()+startOffset;i++){
            DataFrame dataFrame = frameMap.get(i);
            if(dataFrame==null) {
                //找不到了，这个区间不连续
                return list;
            }
            list.add(dataFrame);
        }
        return list;
    }
}
