/*
 * Sends probe frames of 996 zero bytes on a timer, measures each echoed probe's round-trip time,
 * and feeds payload size and elapsed time into the BBRStateMachine. Probing starts when the
 * handler is added and repeats every two RTTs reported by the state machine. The status flag stops
 * the reschedule chain. After windowSize replies, status is cleared once and subclasses are
 * notified through checkCompleted.
 */
package com.mu.telephone.support.gateway.tquic.handler.flow;

import com.mu.telephone.support.gateway.tquic.frame.CheckNetFrame;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 发送测试网络
 * */
public abstract class SendCheckNetHandler  extends SimpleChannelInboundHandler<CheckNetFrame> {
    private BBRStateMachine stateMachine;
    private InetSocketAddress address;
    /**
     * 进行网络检测中
     * */
    private AtomicBoolean status = new AtomicBoolean();
    /**
     * Counts replies over the handler's whole life and is never reset.
     */
    private AtomicInteger checkCounter;

    public SendCheckNetHandler(BBRStateMachine stateMachine, InetSocketAddress address) {
        this.stateMachine = stateMachine;
        this.address = address;
        this.checkCounter = new AtomicInteger();
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        status.set(true);
        Channel channel = ctx.channel();
        //第一步进行第一次测试
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // The flag is checked on every tick, so clearing it stops the chain at its next
                // run.
                if (!status.get())return;
                ByteBuf buf = channel.alloc().buffer();
                buf.writeBytes(new byte[996]);
                CheckNetFrame frame = new CheckNetFrame(address, System.currentTimeMillis(), buf);
                channel.writeAndFlush(frame);
                //每隔两个RTT重新发送一次测试包
                channel.eventLoop().schedule(this,stateMachine.getRTT()*2L,TimeUnit.MILLISECONDS);
            }
        };
        // The first probe is sent synchronously during handlerAdded.
        r.run();

        super.handlerAdded(ctx);
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        status.set(false);
        super.handlerRemoved(ctx);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, CheckNetFrame msg) throws Exception {
        if(!status.get()){
            //已中断
            return;
        }
        int count = checkCounter.incrementAndGet();

        int readableBytes = msg.getTestData().readableBytes();
        // The echoed frame carries the sender's own timestamp, so both times come from this clock.
        long time = System.currentTimeMillis() - msg.time();
        stateMachine.calcNet(ctx,readableBytes,time);
        // compareAndSet makes checkCompleted run only once, and replies arriving afterwards return
        // at the status check.
        if(count>=stateMachine.getWindowSize()&&status.compareAndSet(true,false)){
            //完成一次窗口测量 取消后面的重测
            checkCompleted();
        }
    }

    protected  abstract void checkCompleted();
}
