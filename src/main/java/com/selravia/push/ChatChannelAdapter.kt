/*
 * Relays Netty channel events to a ChatListener, but only between the handler being added to a
 * pipeline and being removed from it. Each callback first calls the superclass, which passes the
 * event on to the next handler. It then notifies the listener if attached, and then logs.
 */
package com.selravia.push

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import timber.log.Timber

class ChatChannelAdapter(private val chatListener: ChatListener) : ChannelInboundHandlerAdapter() {
    /**
     * Set in handlerAdded and cleared in handlerRemoved. Events that arrive outside that window
     * still reach the pipeline and the log, but not the listener.
     */
    private var mAttach : Boolean = false
    override fun channelActive(ctx: ChannelHandlerContext) {
        super.channelActive(ctx)
        if (mAttach) chatListener.onConnect()
        Timber.d( "tcp   channelActive: " )
    }

    override fun channelInactive(ctx: ChannelHandlerContext) {
        super.channelInactive(ctx)
        if (mAttach) chatListener.disConnect()
        Timber.d( "tcp   channelInactive: " )
    }

    override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
        super.channelRead(ctx, msg)
        if (mAttach) chatListener.onReceive(msg)
        Timber.d( "tcp   channelRead: " )
    }

    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        // Errors are only passed along and logged, because the listener has no callback for them.
        super.exceptionCaught(ctx, cause)
        Timber.d( "tcp   exceptionCaught: " + cause.message )
    }

    override fun handlerAdded(ctx: ChannelHandlerContext) {
        super.handlerAdded(ctx)
        mAttach = true
        Timber.d( "tcp   handlerAdded: " )
    }

    override fun handlerRemoved(ctx: ChannelHandlerContext) {
        super.handlerRemoved(ctx)
        mAttach = false
        Timber.d( "tcp   handlerRemoved: " )
    }
}
