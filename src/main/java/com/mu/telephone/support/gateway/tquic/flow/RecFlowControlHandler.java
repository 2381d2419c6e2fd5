/*
 * Reassembles the data of one stream from DataFrames that may arrive out of order or more than
 * once. Each frame is acknowledged at once and buffered by offset unless it was already delivered.
 * Whenever a run of consecutive offsets starting at the expected one is present, their bytes are
 * joined into one new buffer and passed up the pipeline, and those frames are released and dropped
 * from the map. A lock guards the map, the expected offset and the set of recently acknowledged
 * offsets. Removing the handler releases anything still buffered.
 */
package com.mu.telephone.support.gateway.tquic.flow;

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

public class RecFlowControlHandler extends SimpleChannelInboundHandler<DataFrame> {
    //当前偏移序号
    private long curOffset = 1;
    //缓存区
    private Map<Long, DataFrame> frameMap = new HashMap<>();
    /**
     * Taken from the connect response and written into every acknowledgement.
     */
    private long streamId;
    private Lock lock = new ReentrantLock();
    private AtomicBoolean active = new AtomicBoolean();
    private int windowSize;
    /**
     * Offsets acknowledged recently. More than twice windowSize entries closes the channel, and
     * after each delivery the set is trimmed back to windowSize.
     */
    private HashSet<Long> frameWindow = new HashSet<>();

    public RecFlowControlHandler(RspConnectFrame frame, int windowSize) {
        this.streamId = frame.getStreamId();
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
        // Buffered frames were retained when stored, so each is released here to avoid leaking its
        // data.
        Iterator<Map.Entry<Long, DataFrame>> iterator = frameMap.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().getValue().release();
            iterator.remove();
        }
        super.handlerRemoved(ctx);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DataFrame msg) throws Exception {
        Channel channel = ctx.channel();
        lock.lock();
        try {
            // Every frame is acknowledged before any other check, including duplicates and offsets
            // that were already delivered.
            AckFrame ackFrame = new AckFrame(msg.getAddress(), streamId, msg.time(), msg.getSeqId(), msg.getOffset());
            channel.writeAndFlush(ackFrame);
            frameWindow.add(ackFrame.getOffset());
            List<Long> offsets;
            // Both branches give the same ascending snapshot of offsets, which is used after
            // delivery to drop the smallest ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                offsets = frameWindow.stream().sorted(Long::compareTo).collect(Collectors.toList());
            } else {
                offsets = new ArrayList<>(frameWindow);
                Collections.sort(offsets);
            }
            //可接收窗口大小
            if (frameWindow.size() > 2 * windowSize) {
                //超过可接收窗口的2倍,关闭连接
                ctx.close();
            }
            long offset = msg.getOffset();
            // A frame below the expected offset is not retained, so the inbound handler's
            // automatic release frees it.
            if (offset < curOffset) {
                //该偏移量已处理过,不再加入
                return;
            }
            DataFrame dataFrame = frameMap.get(offset);
            // For a duplicate of a frame still waiting in the map, the first copy is kept.
            // retain() keeps a newly stored frame alive past the automatic release that follows
            // channelRead0.
            if (dataFrame == null) {
                frameMap.put(offset, msg.retain());
            }
            // Example: with curOffset 5 and the map holding 5, 6 and 8, the list is 5 and 6. After
            // delivery curOffset becomes 7, and 8 waits for 7.
            List<DataFrame> ackList = findAckList(curOffset);
            if (ackList.isEmpty()) {
                return;
            }
            //拼接字节数组
            ByteBuf packetData = ctx.channel().alloc().buffer();
            for (DataFrame frame : ackList) {
                packetData.writeBytes(frame.getData());
                frame.release();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ackList.forEach(dataFrame1 -> frameMap.remove(dataFrame1.getOffset()));
            } else {
                for (DataFrame frame : ackList) {
                    frameMap.remove(frame.getOffset());
                }
            }
            // One past the last delivered offset; delivering 5 and 6 sets it to 7.
            curOffset = ackList.get(ackList.size() - 1).getOffset() + 1;
            // The smallest offsets from the snapshot sorted above are dropped until the window fits.
            for (int i = 0; frameWindow.size() > windowSize && i < offsets.size(); i++) {
                //移除最小下标
                frameWindow.remove(offsets.get(i));
            }
            //传输到下一层协议
            ctx.fireChannelRead(packetData);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 寻找可期望偏移量的集合
     */
    private List<DataFrame> findAckList(long offset) {
        List<DataFrame> list = new ArrayList<>();
        if (frameMap.isEmpty()) {
            return list;
        }
        // No more than frameMap.size() offsets are tried, because a consecutive run cannot be
        // longer than the map.
        for (long i = offset; i < frameMap.size() + offset; i++) {
            DataFrame frame = frameMap.get(i);
            if (frame == null) {
                //有序列丢失,当前偏移量连续失败
                return list;
            }
            list.add(frame);
        }
        return list;
    }
}
