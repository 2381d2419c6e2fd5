/*
 * Serializes a typed payload into one binary frame for the push channel. tobytes turns data into
 * JSON with Gson and may AES-encrypt and Base64-encode it. It then writes a 9-byte header (marker,
 * body length, type, sequence, secret flag), the body and a trailing checksum byte. As a side
 * effect it stores length and secret on the instance. sequence must be set before the call, which
 * the encoder handler does just before invoking tobytes.
 */
package com.selravia.push.message

import com.google.gson.Gson
import com.calvemex.libbase.utils.extension.encodeToBase64String
import com.calvemex.libbase.utils.secret.AESUtil
import com.calvemex.libbase.utils.secret.CRC
import com.calvemex.libcommon.db.PushType
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.push.utils.CHexConver.int2byte2
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException

class MessageRequest<T>(
    var type: Int, var data: T
) {
    /**
     * Marker written first in every frame; the decoder reads this two-byte slot as its head code.
     */
    val topStart = 0xf1f1
    /**
     * Stays 0 unless assigned before tobytes; MessageRequestEncodeHandler sets it for each frame.
     */
    var sequence = 0
    /**
     * Overwritten by each tobytes call with the body size as sent, after any encryption and
     * Base64.
     */
    var length = 0
    /**
     * Set by tobytes to 1 when the body was encrypted and 0 otherwise, and sent as the one flag
     * byte.
     */
    var secret = 0
    var mMsgId = ""

    /**
     * add  crc
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun tobytes(): ByteArray {
        var crc: Int
        var content: ByteArray? = null
        if (data != null) {
            var json = Gson().toJson(data)
            // Encryption needs both key and IV from MMKVManage and is skipped for the login type,
            // so login frames always carry plain JSON.
            if (MMKVManage.key != null && MMKVManage.iv != null && type != PushType.LOGIN_TYPE.value) {
                secret = 1
                content = json.encodeToByteArray()
                // The body is the Base64 text of the ciphertext, so the receiver must
                // Base64-decode before decrypting, as the decoder does.
                content = AESUtil.encrypt(content, MMKVManage.key!!, MMKVManage.iv!!)
                    .encodeToBase64String().encodeToByteArray()
            } else {
                secret = 0
                content = json.encodeToByteArray()
            }
            length = content.size
            // 9 header bytes, the body and 1 checksum byte; a 10-byte body gives a 20-byte frame.
            var buffer = ByteBuffer.wrap(
                ByteArray(2 + 2 + 2 + 2 + 1 + content.size + 1)
            )
            //包头标志
            buffer.put(int2byte2(topStart))
            //包体长度
            buffer.put(int2byte2(length))
            buffer.put(int2byte2(type))
            buffer.put(int2byte2(sequence))
            buffer.put(secret.toByte())
            buffer.put(content)
            //CRC8 校验（从偏移 2 开始）
            crc = CRC.iot_card_crc8_itu(
                buffer.array(), 2, buffer.array().size - 1
            )
            // The checksum was taken while this last slot was still zero, then written into it;
            // toByte keeps only the low 8 bits.
            buffer.put(crc.toByte())
            return buffer.array()
        } else {
            // Null data means no body: length 0 and the unencrypted flag give a fixed 10-byte
            // frame.
            secret = 0
            length = 0
            var buffer = ByteBuffer.wrap(
                ByteArray(2 + 2 + 2 + 2 + 1 + 1)
            )
            //包头标志
            buffer.put(int2byte2(topStart))
            //包体长度
            buffer.put(
                int2byte2(length)
            )
            buffer.put(int2byte2(type))
            buffer.put(int2byte2(sequence))
            buffer.put(secret.toByte())
            //CRC8 校验（从偏移 2 开始）
            crc = CRC.iot_card_crc8_itu(
                buffer.array(), 2, buffer.array().size - 1
            )
            buffer.put(crc.toByte())
            return buffer.array()
        }

    }


    override fun toString(): String {
        return "MessageRequest(type=$type, data=$data, topStart=$topStart, sequence=$sequence, length=$length, secret=$secret)"
    }


}
