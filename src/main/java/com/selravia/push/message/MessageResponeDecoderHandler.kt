/*
 * Netty inbound decoder that splits the byte stream into frames laid out like MessageRequest's and
 * turns each into a MessageResponse. It waits until a 9-byte header, the whole body and one
 * trailing checksum byte are buffered. Otherwise it rewinds the reader index so the same bytes are
 * read again on the next call. A body flagged 1 is decrypted when a key is stored, then parsed
 * into one of the response's payload fields by frame type.
 */
package com.selravia.push.message

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.calvemex.libbase.utils.extension.decodeToBase64ByteArray
import com.calvemex.libbase.utils.secret.AESUtil
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.push.message.process.ReconnectIP
import com.selravia.push.utils.C2Int
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.ByteToMessageDecoder
import timber.log.Timber
import java.io.StringReader
import java.nio.charset.StandardCharsets

class MessageResponeDecoderHandler : ByteToMessageDecoder() {

    override
    fun decode(ctx: ChannelHandlerContext, inbytebuf: ByteBuf, out: MutableList<Any>) {
        // Ten bytes is the smallest frame: header plus checksum with an empty body.
        if (inbytebuf.readableBytes() < 5 * 2) {
            return
        }
        // Marked so a frame whose body has not fully arrived can be rewound and read from its
        // start later.
        inbytebuf.markReaderIndex()
        val dataHeadCode = C2Int(inbytebuf.readShort())
        val dataLength = C2Int(inbytebuf.readShort())
        val datatype = C2Int(inbytebuf.readShort())
        val dataSequence = C2Int(inbytebuf.readShort())
        val isaesbyte = C2Int(inbytebuf.readByte())

        val byteBufferlength = inbytebuf.readableBytes()
        // One remaining byte is reserved for the checksum; with 8 bytes left after the header and
        // dataLength 8, 7 < 8, so it rewinds and waits for more input.
        if ((byteBufferlength - 1) < dataLength) {
            inbytebuf.resetReaderIndex()
            return
        }
        val datacontent = ByteArray(dataLength)
        inbytebuf.readBytes(datacontent)


        var data = String(datacontent, StandardCharsets.UTF_8)
        // If the key or IV is missing, or decryptData returns null, data stays as the Base64 text.
        if (isaesbyte == 1) {
            if (MMKVManage.key != null && MMKVManage.iv != null) {
                AESUtil.decryptData(data.decodeToBase64ByteArray(), MMKVManage.key!!, MMKVManage.iv!!)
                    ?.let { String(it, StandardCharsets.UTF_8) }?.let { data = it }
            }
        }
        Timber.d(data)
        // Consumes the trailing checksum byte so the next frame starts at its marker.
        val readByte = inbytebuf.readByte()
        val response = MessageResponse(datatype, dataLength, dataSequence, isaesbyte)
        when (datatype) {
            // Fills msgResp, which getMsgData, getPushTime and getToUser read later.
            1003 -> {
                response.setMessageConResponse(data)
            }
            1004 -> {//重新连接重定向
                val jsonReader = JsonReader(StringReader(data))
                jsonReader.isLenient = true
                // The raw text is kept in dataResp, which getCusData parses on demand.
                response.dataResp = data
                Gson().fromJson<ReconnectIP>(
                    jsonReader, object : TypeToken<ReconnectIP?>() {}.type
                )
            }
            else -> {
                // Any other type becomes a ContentResponse in resp, read through getData.
                response.setContentResponse(data)
            }
        }
        out?.add(response)
    }
}
