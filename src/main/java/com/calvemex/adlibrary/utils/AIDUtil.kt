package com.calvemex.adlibrary.utils

import java.security.SecureRandom

/**
 * Makes the app's advertising id (AID), kept once made (MMKVManageAd.AID and MMKVManage.AID) and
 * shown on the About screen.
 */
object AIDUtil {

    private const val CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    private val random = SecureRandom()

    /**
     * The creation time in base 36 (upper case), a dash, then [randomLength] random letters and
     * digits, e.g. "MBX3K9Q2-7HD4W" for 5.
     */
    fun generateAID(randomLength: Int): String {
        val builder = StringBuilder(System.currentTimeMillis().toString(36).uppercase())
        builder.append('-')
        repeat(randomLength.coerceAtLeast(1)) {
            builder.append(CHARS[random.nextInt(CHARS.length)])
        }
        return builder.toString()
    }
}
