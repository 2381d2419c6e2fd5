/*
 * Echoes each received check-net frame back on the same channel with its original address,
 * timestamp and test payload.
 */
package com.mu.telephone.support.gateway.tquic.flow;

import com.mu.telephone.support.gateway.tquic.frame.CheckNetFrame;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class RecCheckNetHandler extends SimpleChannelInboundHandler<CheckNetFrame> {
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, CheckNetFrame msg) throws Exception {
        // retain() gives the echoed frame its own reference to the payload buffer, separate from
        // the received frame.
        ctx.channel().writeAndFlush(new CheckNetFrame(msg.getAddress(), msg.time(), msg.getTestData().retain()));
    }
}
