/*
 * Netty outbound encoder that writes each MessageRequest as its tobytes output, after stamping a
 * sequence number.
 */
package com.selravia.push.message

import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.MessageToByteEncoder
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

class MessageRequestEncodeHandler : MessageToByteEncoder<MessageRequest<*>>() {
    var msgId: AtomicInteger = AtomicInteger()
    override fun encode(ctx: ChannelHandlerContext, msg: MessageRequest<*>, out: ByteBuf) {
        // Counter is per handler instance and starts at 0, so frames through one handler get
        // increasing sequence values.
        msg.sequence = msgId.getAndIncrement()
        Timber.d(" $this MessageRequestEncodeHandler $msg" + Thread.currentThread().name)
        out.writeBytes(msg.tobytes())
    }

}
