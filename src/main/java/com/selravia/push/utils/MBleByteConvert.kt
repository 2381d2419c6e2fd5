/*
 * A singleton byte helper that works on single bits, converts between hex and UTF-8 strings, and
 * widens signed values to unsigned ones. The multi-byte number conversions and the MAC conversions
 * are delegated to an MBleByteConvertBig instance, so those results are big-endian. The extension
 * functions in MBleByteConvertKt call into this object.
 */
package com.selravia.push.utils

import java.util.Locale
import kotlin.experimental.and
import kotlin.experimental.or

object MBleByteConvert : IByteConvert {


    private val convert: MBleByteConvertBig = MBleByteConvertBig()

    /**
     * Position 0 is the least significant bit. Setting bit 3 of 0x01 gives 0x09, and clearing bit
     * 3 of 0x0F gives 0x07.
     */
    fun setBitToByte(src: Byte, position: Int, valuable: Boolean = true): Byte =
        if (valuable) src or (0x01 shl position).toByte()
        else src and (0x01 shl position).inv().toByte()

    fun getBitsFromByte(src: Byte, start: Int, length: Int): Byte {
        // The mask keeps only `length` bits and drops the sign bits that toInt and shr carry in.
        // For 0xB4 (10110100) with start 2 and length 3, bits 2 to 4 are 101, so the result is 5.
        if (start < 0 || start + length > 8) throw IllegalArgumentException("out size")
        return ((src.toInt() shr start) and (0xFF shr (8 - length))).toByte()
    }

    /**
     * Index 0 holds the least significant bit, and each entry is 0 or 1. After i shifts, bit 0 of
     * temp is still bit i of the original value, so the sign bits shifted in are never read.
     */
    fun getBitArrayFromByte(value: Byte): ByteArray {
        val bitArray = ByteArray(8)
        var temp = value
        for (i in 0..7) {
            bitArray[i] = temp and 0x1
            temp = (temp.toInt() shr 1).toByte()
        }
        return bitArray
    }

    override fun intToBytes(value: Int): ByteArray = convert.intToBytes(value)

    override fun shortToBytes(value: Short): ByteArray = convert.shortToBytes(value)

    override fun longToBytes(value: Long): ByteArray = convert.longToBytes(value)

    override fun bytesToInt(array: ByteArray, start: Int): Int = convert.bytesToInt(array, start)

    override fun bytesToShort(array: ByteArray, start: Int): Short = convert.bytesToShort(array, start)

    override fun bytesToLong(array: ByteArray, start: Int): Long = convert.bytesToLong(array, start)

    override fun bytes2MacAddress(array: ByteArray, start: Int): String =
            convert.bytes2MacAddress(array, start)

    override fun macAddress2Bytes(mac: String): ByteArray = convert.macAddress2Bytes(mac)

    /**
     * Each character's UTF-8 bytes are appended whole, and the loop stops before one would pass
     * the limit, so a multi-byte character is never cut. For "aé" with limit 2 the result holds
     * only "a", because é needs two bytes. Null or empty input gives an empty array.
     */
    fun string2Bytes(str: String?, limit: Int): ByteArray {
        if (str.isNullOrEmpty()) return byteArrayOf()
        var result = byteArrayOf()
        for (index in str.indices) {
            val temp: ByteArray = str[index].toString().toByteArray()
            if (result.size + temp.size > limit) break
            result += temp
        }
        return result
    }

    private val HEX_DIGITS_UPPER: CharArray = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    )
    private val HEX_DIGITS_LOWER: CharArray = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    /**
     * Each byte becomes two digits, high nibble first, so bytes 0x0A and 0xFF give "0AFF". Null or
     * empty input gives "".
     */
    fun bytes2HexString(bytes: ByteArray?, isUpperCase: Boolean = true): String {
        if (bytes == null) return ""
        val digits = if (isUpperCase) HEX_DIGITS_UPPER else HEX_DIGITS_LOWER
        val length = bytes.size
        if (length <= 0) return ""
        val chars = CharArray(length shl 1)
        var i = 0
        for (index in 0 until length) {
            chars[i++] = digits[bytes[index].toInt() shr 4 and 0x0f]
            chars[i++] = digits[bytes[index].toInt() and 0x0f]
        }
        return String(chars)
    }

    /**
     * Odd-length input gets a leading zero, so "ABC" becomes bytes 0x0A and 0xBC. Uppercasing lets
     * lowercase digits pass. Any other character, including separators or a "0x" prefix, makes
     * hex2Dec throw IllegalArgumentException. Null or blank input gives an empty array.
     */
    fun hexString2Bytes(hexStr: String?): ByteArray {
        if (hexStr.isNullOrBlank()) return byteArrayOf()
        var formatHex: String = hexStr
        var len = formatHex.length
        if (len % 2 != 0) {
            formatHex = "0$formatHex"
            len++
        }
        val hexArray = formatHex.uppercase(Locale.getDefault()).toCharArray()
        val result = ByteArray(len shr 1)
        for (index in 0 until len step 2) {
            result[index shr 1] = ((hex2Dec(hexArray[index]) shl 4) or hex2Dec(hexArray[index + 1])).toByte()
        }
        return result
    }

    private fun hex2Dec(hexChar: Char): Int {
        return if (hexChar in '0'..'9') hexChar - '0'
        else if (hexChar in 'A'..'F') hexChar - 'A' + 10
        else throw IllegalArgumentException()
    }

    /**
     * These four functions widen without sign extension: byte 0xFF gives 255, and intToLong(-1)
     * gives 4294967295.
     */
    fun byteToInt(value: Byte): Int = value.toInt() and 0xFF

    fun intToByte(value: Int): Byte = value.toByte()

    fun intToLong(value: Int): Long = value.toLong() and 0xFFFFFFFF

    fun shortToInt(value: Short): Int = value.toInt() and 0xFFFF
}
