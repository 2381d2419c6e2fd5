/*
 * Converts between little-endian byte arrays and Long, Int and Short values, and between six-byte
 * fields and MAC strings. Each read copies a fixed-width slice starting at start and ORs each byte
 * shifted by 8 times its index, so byte 0 is the least significant. The MAC methods reverse the
 * byte order in place around the hex helpers C2HexString and C2HexBytes.
 */
package com.selravia.push.utils

class MBleByteConvertLittle : IByteConvert {

    override fun longToBytes(value: Long): ByteArray {
        val bb = ByteArray(8)
        var rest = value
        for (i in 0 until 8) {
            // The low byte is stored first: 0x0102 gives 0x02, 0x01, then six zero bytes; shr is
            // arithmetic, so a negative value fills the higher bytes with 0xFF.
            bb[i] = (rest and 255L).toByte()
            rest = rest shr 8
        }
        return bb
    }

    override fun bytesToInt(array: ByteArray, start: Int): Int {
        val bb = ByteArray(4)
        // System.arraycopy throws IndexOutOfBoundsException when fewer than 4 bytes remain after
        // start.
        System.arraycopy(array, start, bb, 0, 4)
        // Masking with 0xFF stops sign extension: the bytes 0x01, 0x02, 0x00, 0x00 give 0x0201,
        // which is 513.
        var value = bb[0].toInt() and 0xFF
        for (i in 1 until 4) {
            value = value or ((bb[i].toInt() and 0xFF) shl 8 * i)
        }
        return value
    }

    override fun bytesToShort(array: ByteArray, start: Int): Short {
        val bb = ByteArray(2)
        System.arraycopy(array, start, bb, 0, 2)
        return (bb[0].toInt() and 0xFF or (bb[1].toInt() and 0xFF shl 8)).toShort()
    }

    override fun bytesToLong(array: ByteArray, start: Int): Long {
        val bb = ByteArray(8)
        System.arraycopy(array, start, bb, 0, 8)
        var value = bb[0].toLong() and 0xFF
        for (i in 1 until 8) {
            value = value or ((bb[i].toLong() and 0xFF) shl 8 * i)
        }
        return value
    }

    override fun bytes2MacAddress(array: ByteArray, start: Int): String {
        val bb = ByteArray(6)
        System.arraycopy(array, start, bb, 0, 6)
        // Reversing puts the last stored byte first in the string.
        bb.reverse()
        return bb.C2HexString()
    }

    override fun macAddress2Bytes(mac: String): ByteArray {
        val addressBytes: ByteArray = mac.C2HexBytes()
        // The bytes from the string are reversed in place, so the last hex pair is stored at index
        // 0.
        addressBytes.reverse()
        return addressBytes
    }

    override fun intToBytes(value: Int): ByteArray {
        return byteArrayOf((0xff and value).toByte(), (0xff and (value shr 8)).toByte(), (0xff and (value shr 16)).toByte(), (0xff and (value shr 24)).toByte())
    }

    override fun shortToBytes(value: Short): ByteArray {
        return byteArrayOf((0xff and value.toInt()).toByte(), (0xff and (value.toInt() shr 8)).toByte())
    }
}
