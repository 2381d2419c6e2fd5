/*
 * Probes the network by sending fixed-size check frames on a timer and feeding each echoed frame's
 * size and round-trip time to a BBRStateMachine. Probing starts when the handler is added. It
 * repeats at twice the state machine's RTT until the handler is removed or the number of replies
 * reaches the state machine's window size. The shared status flag stops both the send loop and
 * reply handling, and subclasses are told once through checkCompleted.
 */
package com.mu.telephone.support.gateway.tquic.flow;

import com.mu.telephone.support.gateway.tquic.frame.CheckNetFrame;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SendCheckNetHandler extends SimpleChannelInboundHandler<CheckNetFrame> {
    private AtomicBoolean status = new AtomicBoolean();
    private BBRStateMachine stateMachine;
    private InetSocketAddress address;
    private AtomicInteger checkCounter;

    public SendCheckNetHandler(BBRStateMachine stateMachine, InetSocketAddress address) {
        this.stateMachine = stateMachine;
        this.address = address;
        checkCounter = new AtomicInteger();
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        status.set(true);
        // 发送检测帧
        Channel channel = ctx.channel();
        // The first probe runs at once, then the task reschedules itself on the channel's event
        // loop. status is checked on every run, so removal or completion ends the loop.
        new Runnable() {
            @Override
            public void run() {
                if (!status.get()) {
                    return;
                }
                ByteBuf buffer = channel.alloc().buffer();
                buffer.writeBytes(new byte[996]);
                CheckNetFrame frame = new CheckNetFrame(address, System.currentTimeMillis(), buffer);
                channel.writeAndFlush(frame);
                // Example: an RTT of 50 ms schedules the next probe 100 ms later.
                channel.eventLoop().schedule(this, stateMachine.getRTT() * 2L, TimeUnit.MILLISECONDS);
            }
        }.run();
        super.handlerAdded(ctx);
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        status.set(false);
        super.handlerRemoved(ctx);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, CheckNetFrame msg) throws Exception {
        if (!status.get()) {
            return;
        }
        final int value = checkCounter.incrementAndGet();
        int size = msg.getTestData().readableBytes();
        // The round trip in milliseconds, measured from the send timestamp that the echo carries
        // back.
        long useTime = System.currentTimeMillis() - msg.time();
        stateMachine.calcNet(ctx, size, useTime);
        if (value >= stateMachine.getWindowSize()) {
            // compareAndSet ensures checkCompleted runs only once. Clearing status also stops
            // further probes and makes later echoes be ignored.
            if (status.compareAndSet(true, false)) {
                checkCompleted();
            }
        }
    }

    protected abstract void checkCompleted();
}
