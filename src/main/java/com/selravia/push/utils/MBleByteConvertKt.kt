/*
 * Extension functions that expose the MBleByteConvert singleton on Byte, Short, Int, Long, String
 * and ByteArray receivers. They also format Bluetooth MAC addresses and write encoded numbers into
 * existing byte arrays. Multi-byte conversions are big-endian through that singleton's delegate.
 * The JvmName annotation fixes the class name that Java callers use to reach these functions.
 */
@file:JvmName("MBleByteConvertKt")

package com.selravia.push.utils

import android.bluetooth.BluetoothAdapter

/*****************Byte******************/
fun Byte.newByteWithBit(position: Int, valuable: Boolean = true): Byte =
        MBleByteConvert.setBitToByte(this, position, valuable)

fun Byte.C2BitArray(): ByteArray = MBleByteConvert.getBitArrayFromByte(this)

fun Byte.pickBits(start: Int, length: Int): Byte = MBleByteConvert.getBitsFromByte(this, start, length)

/*****************Int******************/
fun Int.C2Byte(): Byte = MBleByteConvert.intToByte(this)

fun Byte.C2Int(): Int = MBleByteConvert.byteToInt(this)

fun Int.C2Bytes(): ByteArray = MBleByteConvert.intToBytes(this)

/*****************Short******************/
fun Short.C2Bytes(): ByteArray = MBleByteConvert.shortToBytes(this)

/*****************Long******************/
fun Long.C2Bytes(): ByteArray = MBleByteConvert.longToBytes(this)

/*****************To Int******************/
fun Short.C2Int(): Int = MBleByteConvert.shortToInt(this)

/*****************ByteArray to number******************/
fun ByteArray.C2Int(startPos: Int): Int = MBleByteConvert.bytesToInt(this, startPos)

fun ByteArray.C2Short(startPos: Int): Short = MBleByteConvert.bytesToShort(this, startPos)

fun ByteArray.C2Long(startPos: Int): Long = MBleByteConvert.bytesToLong(this, startPos)

/*****************Hex String******************/
fun ByteArray?.C2HexString(): String = MBleByteConvert.bytes2HexString(this)

/**
 * Null or blank input gives an empty array; odd-length input is padded with a leading zero.
 */
fun String?.C2HexBytes(): ByteArray = MBleByteConvert.hexString2Bytes(this)

/*****************Mac String******************/
fun ByteArray.C2MacAddress(start: Int): String = MBleByteConvert.bytes2MacAddress(this, start)

/**
 * This expects the twelve-digit form without colons, the same form convertToSystemMac accepts for
 * conversion.
 */
fun String.C2MacBytes(): ByteArray = MBleByteConvert.macAddress2Bytes(this)

/******************string to bytes, at most limit bytes******************/
fun String?.C2Bytes(limit: Int = Int.MAX_VALUE): ByteArray = MBleByteConvert.string2Bytes(this, limit)

/*****************translate to system mac string address******************/
fun String?.convertToSystemMac(): String? {
    // A string that passes BluetoothAdapter.checkBluetoothAddress (uppercase and colon-separated)
    // is returned unchanged. Any other string must be exactly 12 characters long to be
    // reformatted, otherwise the result is null, so a lowercase colon-separated address also gives
    // null. The characters themselves are not checked.
    if (this == null) return null
    if (BluetoothAdapter.checkBluetoothAddress(this)) return this
    if (this.length != 12) return null // invalid mac len [12]
    val chars = this.toCharArray()
    val result = CharArray(17)
    var cIndex = 0
    var index = 0
    while (index < result.size) {
        // The 17 output slots hold 12 characters plus colons at positions 2, 5, 8, 11 and 14, so
        // "A1B2C3D4E5F6" becomes "A1:B2:C3:D4:E5:F6".
        if (index % 3 == 2) result[index++] = ':'
        else {
            result[index++] = chars[cIndex++]
        }
    }
    return String(result)
}

/*****************insert ******************/
fun ByteArray.insert(s: Short, start: Int = 0) {
    // This writes two big-endian bytes starting at `start`, overwriting what was there. The array
    // needs room for both bytes, or arraycopy throws.
    val temp = s.C2Bytes()
    System.arraycopy(temp, 0, this, start, temp.size)
}

/**
 * This writes four big-endian bytes, so the array needs at least start + 4 elements.
 */
fun ByteArray.insert(i: Int, start: Int = 0) {
    val temp = i.C2Bytes()
    System.arraycopy(temp, 0, this, start, temp.size)
}

/**
 * The whole source array is copied in place; no bytes are inserted or shifted, and the array must
 * have room for all of it.
 */
fun ByteArray.insert(array: ByteArray, start: Int = 0) {
    System.arraycopy(array, 0, this, start, array.size)
}

/*****************to boolean******************/
fun Byte.C2Bool(): Boolean = this.toInt() == 1
