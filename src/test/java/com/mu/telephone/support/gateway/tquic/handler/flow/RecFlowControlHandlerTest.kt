/*
 * Feeds DataFrames into a RecFlowControlHandler inside a Netty EmbeddedChannel, then reads back
 * both the ByteBufs it passes on inbound and the AckFrames it writes outbound. The frame helper
 * sets each frame's time to 1000 plus its sequence number, so every ack can be matched to the
 * frame that caused it. handedOn releases each buffer it reads, and each test ends with
 * finishAndReleaseAll so the buffers still held by the channel are freed.
 */
package com.mu.telephone.support.gateway.tquic.handler.flow

import android.app.Application
import com.mu.telephone.support.gateway.tquic.frame.AckFrame
import com.mu.telephone.support.gateway.tquic.frame.DataFrame
import com.mu.telephone.support.gateway.tquic.frame.RspConnectFrame
import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import io.netty.channel.embedded.EmbeddedChannel
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The receiving side of a tquic stream acks every data frame and hands on bytes in offset order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecFlowControlHandlerTest {

    /**
     * createUnresolved avoids any DNS lookup; the address is only carried inside the frames.
     */
    private val peer = InetSocketAddress.createUnresolved("gateway.example", 9000)

    private fun frame(seq: Long, offset: Long, text: String) =
        DataFrame(peer, 7, 1000 + seq, seq, offset, Unpooled.copiedBuffer(text, StandardCharsets.UTF_8))

    private fun EmbeddedChannel.handedOn(): String? =
        readInbound<ByteBuf>()?.let { buf -> buf.toString(StandardCharsets.UTF_8).also { buf.release() } }

    @Test
    fun acksEachFrameAndHandsOnOutOfOrderFramesInOffsetOrder() {
        // The window here is 8. The first offset these tests expect is 1, and each frame carries
        // one character.
        val channel = EmbeddedChannel(RecFlowControlHandler(RspConnectFrame(peer, 7, 0, Unpooled.EMPTY_BUFFER), 8))

        channel.writeInbound(frame(1, 2, "b"))
        channel.writeInbound(frame(2, 3, "c"))
        // The frames at offsets 2 and 3 are held back while offset 1 is still missing.
        assertNull(channel.handedOn())
        channel.writeInbound(frame(3, 1, "a"))
        // Once offset 1 arrives, the three frames leave together as a single buffer, "abc", in
        // offset order.
        assertEquals("abc", channel.handedOn())
        channel.writeInbound(frame(4, 1, "a")) // a resent frame: acked again, not handed on twice
        assertNull(channel.handedOn())
        channel.writeInbound(frame(5, 4, "d"))
        assertEquals("d", channel.handedOn())
        assertNull(channel.handedOn())

        val acks = generateSequence { channel.readOutbound<AckFrame>() }.toList()
        // The acks follow the order of arrival and carry each frame's own offset, including the
        // resent offset 1.
        assertEquals(listOf(2L, 3L, 1L, 1L, 4L), acks.map { it.offset })
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), acks.map { it.seqId })
        assertEquals(listOf(1001L, 1002L, 1003L, 1004L, 1005L), acks.map { it.time() })
        acks.forEach { assertEquals(7L, it.streamId) }
        channel.finishAndReleaseAll()
    }

    @Test
    fun framesSwappedInPairsKeepASmallWindowOpenAndArriveInOrder() {
        // The window is 2 and the frames arrive swapped in pairs, so each pair's second frame
        // fills the gap and at most one frame is ever waiting; the channel has to stay open
        // throughout.
        val channel = EmbeddedChannel(RecFlowControlHandler(RspConnectFrame(peer, 7, 0, Unpooled.EMPTY_BUFFER), 2))
        val handedOn = StringBuilder()
        for (offset in listOf(2L, 1L, 4L, 3L, 6L, 5L, 8L, 7L)) {
            // The frame at offset n carries the nth letter, so the collected text reads "abcdefgh"
            // only if the order is restored.
            channel.writeInbound(frame(offset, offset, "abcdefgh"[offset.toInt() - 1].toString()))
            assertTrue("closed after offset $offset", channel.isOpen)
            channel.handedOn()?.let { handedOn.append(it) }
        }
        assertEquals("abcdefgh", handedOn.toString())
        channel.finishAndReleaseAll()
    }
}
