/*
 * Echoes each received network-check frame back on the same channel with its original address,
 * timestamp and test payload.
 */
package com.mu.telephone.support.gateway.tquic.handler.flow;

import com.mu.telephone.support.gateway.tquic.frame.CheckNetFrame;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class RecCheckNetHandler extends SimpleChannelInboundHandler<CheckNetFrame> {
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, CheckNetFrame msg) throws Exception {
        // The same payload buffer is handed to the outgoing frame, so it is retained to give that
        // frame its own reference.
        ctx.channel().writeAndFlush(new CheckNetFrame(msg.getAddress(),msg.time(),msg.getTestData().retain()));
    }
}
