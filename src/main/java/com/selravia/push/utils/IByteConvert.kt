/*
 * Declares conversions between numbers, MAC address strings and byte arrays, where each reading
 * method decodes a value starting at the given offset.
 */
package com.selravia.push.utils

interface IByteConvert {

    fun intToBytes(value: Int): ByteArray

    fun shortToBytes(value: Short): ByteArray

    fun longToBytes(value: Long): ByteArray

    fun bytesToInt(array: ByteArray, start: Int): Int

    fun bytesToShort(array: ByteArray, start: Int): Short

    fun bytesToLong(array: ByteArray, start: Int): Long

    fun bytes2MacAddress(array: ByteArray, start: Int): String

    fun macAddress2Bytes(mac: String): ByteArray
}
