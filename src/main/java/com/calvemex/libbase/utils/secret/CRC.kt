package com.calvemex.libbase.utils.secret

/**
 * Checksum of the push frames.
 */
object CRC {

    /**
     * CRC-8/ITU (polynomial 0x07, initial 0x00, no reflection, result XOR 0x55) of
     * data[start until end]; the push frame passes start 2 and end = the index of its last (CRC)
     * byte. Returns 0..255.
     */
    @JvmStatic
    fun iot_card_crc8_itu(data: ByteArray, start: Int, end: Int): Int {
        var crc = 0
        for (i in start until end) {
            crc = crc xor (data[i].toInt() and 0xFF)
            for (bit in 0 until 8) {
                crc = if (crc and 0x80 != 0) ((crc shl 1) xor 0x07) and 0xFF else (crc shl 1) and 0xFF
            }
        }
        return crc xor 0x55
    }
}
