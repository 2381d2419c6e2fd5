/*
 * Checks the client's push frame encoder and decoder on Netty EmbeddedChannels. Requests go
 * outbound through MessageRequestEncodeHandler and are gathered into one byte array. The array is
 * then either checked byte by byte, or fed inbound to MessageResponeDecoderHandler and read back
 * as MessageResponse objects. The frame layout the asserts expect is two 0xF1 bytes, then a 16-bit
 * big-endian body length, a 16-bit type and a 16-bit sequence, then one secret byte, the body, and
 * one CRC byte. The key and iv in MMKVManage decide whether the body is encrypted.
 */
package com.selravia.push.message

import android.app.Application
import com.calvemex.libcommon.utils.MMKVManage
import com.tencent.mmkv.MMKV
import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import io.netty.channel.embedded.EmbeddedChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The F1F1 push frame as the client writes and reads it on a Netty pipeline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushFrameCodecTest {

    @Before
    fun setUp() {
        // MMKV is initialized on the Robolectric app before MMKVManage is used. Key and iv start
        // as null, so the frame's secret byte is 0 and the body is plain text, as the first two
        // tests expect.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKVManage.key = null
        MMKVManage.iv = null
    }

    @After
    fun tearDown() {
        // Clears the session key again so that the encryption test's key does not reach other
        // tests in the same JVM.
        MMKVManage.key = null
        MMKVManage.iv = null
    }

    /** CRC-8/ITU (poly 0x07, init 0, xor-out 0x55), written here from its definition. */
    private fun crc8Itu(bytes: ByteArray, from: Int, until: Int): Int {
        // For each byte: xor it in, then take eight MSB-first steps that shift left and xor 0x07
        // when the top bit was set, masked to 8 bits. For example, a single 0x00 byte leaves crc
        // at 0, so the result is 0x55.
        var crc = 0
        for (i in from until until) {
            crc = crc xor (bytes[i].toInt() and 0xff)
            repeat(8) { crc = if (crc and 0x80 != 0) ((crc shl 1) xor 0x07) and 0xff else (crc shl 1) and 0xff }
        }
        return crc xor 0x55
    }

    private fun encode(vararg requests: MessageRequest<*>): ByteArray {
        // Each call builds a new channel, so the first frame of each call gets sequence 0 and the
        // next gets 1.
        val channel = EmbeddedChannel(MessageRequestEncodeHandler())
        requests.forEach { channel.writeOutbound(it) }
        val all = Unpooled.buffer()
        // Drains every outbound buffer in order into one array, releasing each buffer once it is
        // copied.
        while (true) {
            val buf = channel.readOutbound<ByteBuf>() ?: break
            all.writeBytes(buf)
            buf.release()
        }
        return ByteArray(all.readableBytes()).also { all.readBytes(it) }
    }

    @Test
    fun encoderWritesHeaderSequenceBodyAndChecksum() {
        val frames = encode(MessageRequest(2, mapOf("uid" to "42")), MessageRequest(2, mapOf("uid" to "43")))
        val body = "{\"uid\":\"42\"}".toByteArray()
        // A frame is the 9-byte header, then the body, then 1 CRC byte. The body {"uid":"42"} is
        // 12 bytes, so the first frame is 22 bytes.
        val first = frames.copyOfRange(0, 9 + body.size + 1)
        assertEquals(0xf1, first[0].toInt() and 0xff)
        assertEquals(0xf1, first[1].toInt() and 0xff)
        assertEquals(body.size, ((first[2].toInt() and 0xff) shl 8) or (first[3].toInt() and 0xff))
        assertEquals(2, ((first[4].toInt() and 0xff) shl 8) or (first[5].toInt() and 0xff))
        assertEquals(0, ((first[6].toInt() and 0xff) shl 8) or (first[7].toInt() and 0xff))
        assertEquals(0, first[8].toInt())
        assertEquals(String(body), String(first, 9, body.size))
        // The checksum covers index 2 up to the byte before the CRC, so it skips the two 0xF1
        // bytes.
        assertEquals(crc8Itu(first, 2, first.size - 1), first[first.size - 1].toInt() and 0xff)
        // the second frame of the same pipeline carries the next sequence number
        val second = frames.copyOfRange(first.size, frames.size)
        assertEquals(1, ((second[6].toInt() and 0xff) shl 8) or (second[7].toInt() and 0xff))
    }

    @Test
    fun decoderWaitsForWholeFramesAndSplitsJoinedOnes() {
        val frames = encode(MessageRequest(2001, mapOf("a" to 1)), MessageRequest(2002, mapOf("b" to 2)))
        val channel = EmbeddedChannel(MessageResponeDecoderHandler())
        // 7 bytes are fewer than the 9-byte header, so the decoder must emit nothing yet.
        channel.writeInbound(Unpooled.wrappedBuffer(frames, 0, 7))
        assertNull(channel.readInbound<MessageResponse>())
        // One buffer holds the rest of frame one and all of frame two, and both frames must come
        // out.
        channel.writeInbound(Unpooled.wrappedBuffer(frames, 7, frames.size - 7))
        val a = channel.readInbound<MessageResponse>()
        val b = channel.readInbound<MessageResponse>()
        assertEquals(2001, a.type)
        assertEquals(0, a.sequence)
        assertEquals(2002, b.type)
        assertEquals(1, b.sequence)
        assertNull(channel.readInbound<MessageResponse>())
    }

    @Test
    fun sessionKeyEncryptsTheBodyAndTheDecoderReadsItBack() {
        MMKVManage.key = ByteArray(16) { it.toByte() }
        MMKVManage.iv = ByteArray(16) { (15 - it).toByte() }
        val frame = encode(MessageRequest(2001, mapOf("msg" to "hello")))
        // A secret byte of 1 marks a body encrypted with the session key.
        assertEquals(1, frame[8].toInt())
        // The header length is that of the encrypted body, so the body is cut by it and not by the
        // plain text's size.
        val length = ((frame[2].toInt() and 0xff) shl 8) or (frame[3].toInt() and 0xff)
        val body = String(frame, 9, length)
        assertEquals(false, body.contains("hello"))

        val channel = EmbeddedChannel(MessageResponeDecoderHandler())
        channel.writeInbound(Unpooled.wrappedBuffer(frame))
        val response = channel.readInbound<MessageResponse>()
        assertEquals(2001, response.type)
        // The decoder runs with the same key and iv still set, and reports the type and the secret
        // flag.
        assertEquals(1, response.secret)
    }
}
