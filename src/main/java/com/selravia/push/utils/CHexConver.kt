package com.selravia.push.utils

/**
 * Number/byte conversions of the push frame codec (MessageRequest, MessageResponeDecoderHandler):
 * frame fields are big-endian and read back as unsigned values.
 */
object CHexConver {

    /**
     * The low 16 bits of [value] as 2 big-endian bytes, e.g. 0xf1f1 gives F1 F1 and 300 gives 01 2C.
     */
    @JvmStatic
    fun int2byte2(value: Int): ByteArray {
        return byteArrayOf((value shr 8 and 0xFF).toByte(), (value and 0xFF).toByte())
    }
}

/**
 * A frame's 16-bit field read as unsigned: 0xF1F1 read by readShort() gives 61937, not -3599.
 */
fun C2Int(value: Short): Int = MBleByteConvert.shortToInt(value)

/**
 * A frame's 8-bit field read as unsigned: byte -1 gives 255.
 */
fun C2Int(value: Byte): Int = MBleByteConvert.byteToInt(value)
