/*
 * A big-endian IByteConvert, where the most significant byte comes first in every array it writes
 * or reads. Each reader copies a fixed-width window from `start` with System.arraycopy, which
 * throws if fewer bytes remain. MAC conversion goes through the hex string extensions, so a MAC is
 * six bytes written as twelve hex digits without separators.
 */
package com.selravia.push.utils

import kotlin.experimental.and

class MBleByteConvertBig : IByteConvert {

    /**
     * For example, 0x12345678 becomes 12 34 56 78.
     */
    override fun intToBytes(value: Int): ByteArray {
        val array = ByteArray(4)
        array[0] = (value shr 24 and 0xFF).toByte()
        array[1] = (value shr 16 and 0xFF).toByte()
        array[2] = (value shr 8 and 0xFF).toByte()
        array[3] = (value and 0xFF).toByte()
        return array
    }

    override fun shortToBytes(value: Short): ByteArray {
        val array = ByteArray(2)
        array[0] = (value.toInt() shr 8 and 0xFF).toByte()
        array[1] = (value and 0xFF).toByte()
        return array
    }

    /**
     * The loop fills from the last index backward, taking the low byte each time, so -1L gives
     * eight 0xFF bytes.
     */
    override fun longToBytes(value: Long): ByteArray {
        val array = ByteArray(8)
        var temp = value
        for (index in array.indices.reversed()) {
            array[index] = (temp and 0xFF).toByte()
            temp = temp shr 8
        }
        return array
    }

    override fun bytesToInt(array: ByteArray, start: Int): Int {
        val intBytes = ByteArray(4)
        System.arraycopy(array, start, intBytes, 0, 4)
        var result = (intBytes[3].toInt() and 0xFF)
        // Masking each byte with 0xFF stops negative bytes from spreading sign bits. For example,
        // bytes 00 00 01 80 give 0x180 = 384.
        for (index in 2 downTo 0) result = result or (((intBytes[index].toInt() and 0xFF) shl (3 - index) * 8))
        return result
    }

    override fun bytesToShort(array: ByteArray, start: Int): Short {
        val shortBytes = ByteArray(2)
        System.arraycopy(array, start, shortBytes, 0, 2)
        return ((shortBytes[1].toInt() and 0xFF) or (shortBytes[0].toInt() and 0xFF shl 8)).toShort()
    }

    override fun bytesToLong(array: ByteArray, start: Int): Long {
        val longBytes = ByteArray(8)
        System.arraycopy(array, start, longBytes, 0, 8)
        var result = (longBytes[7].toLong() and 0xFF)
        for (index in 6 downTo 0)
            result = result or (((longBytes[index].toLong() and 0xFF) shl (7 - index) * 8))
        return result
    }

    override fun bytes2MacAddress(array: ByteArray, start: Int): String {
        val macBytes = ByteArray(6)
        System.arraycopy(array, start, macBytes, 0, 6)
        return macBytes.C2HexString()
    }

    /**
     * The string goes through hexString2Bytes, so it must hold bare hex digits; a colon makes it
     * throw.
     */
    override fun macAddress2Bytes(mac: String): ByteArray = mac.C2HexBytes()

}
