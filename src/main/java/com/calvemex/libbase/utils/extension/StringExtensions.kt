package com.calvemex.libbase.utils.extension

import android.net.Uri
import android.util.Base64

private val PHONE_REGEX = Regex("^1[3-9]\\d{9}$")
private val IMEI_REGEX = Regex("^\\d{15}$")
private val PASSWORD_REGEX = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$")

/** A mainland mobile number: 11 digits starting with 13 to 19. */
fun String?.isPhone(): Boolean = this != null && PHONE_REGEX.matches(this)

/** Call form of [isPhone]. */
@JvmName("isPhoneNumber")
fun isPhone(phone: String?): Boolean = phone.isPhone()

/** 6 to 16 letters and digits, with at least one of each. */
fun String?.isPassword(): Boolean = this != null && PASSWORD_REGEX.matches(this)

/** A device IMEI: 15 digits. */
fun String?.isImei(): Boolean = this != null && IMEI_REGEX.matches(this)

/** Hides the middle four digits of an 11-digit number: 13812345678 -> 138****5678; other text is returned as it is. */
fun String?.starPhoneNumber(): String {
    if (this == null) return ""
    if (length != 11) return this
    return substring(0, 3) + "****" + substring(7)
}

/** Whether this page address has the scheme and host of [other]; any path or query on that host passes. */
fun String?.isSameSiteAs(other: String?): Boolean {
    if (this == null || other == null) return false
    val uri = Uri.parse(this)
    val expected = Uri.parse(other)
    return uri.scheme.equals(expected.scheme, ignoreCase = true) &&
        uri.host.equals(expected.host, ignoreCase = true)
}

/** Base64 text (one line, no wrapping) of these bytes. */
fun ByteArray.encodeToBase64String(): String = Base64.encodeToString(this, Base64.NO_WRAP)

/** Call form of [encodeToBase64String]. */
@JvmName("encodeToBase64StringOf")
fun encodeToBase64String(bytes: ByteArray): String = bytes.encodeToBase64String()

/** The bytes of this Base64 text. */
fun String.decodeToBase64ByteArray(): ByteArray = Base64.decode(this, Base64.DEFAULT)

/** Call form of [decodeToBase64ByteArray]. */
@JvmName("decodeToBase64ByteArrayOf")
fun decodeToBase64ByteArray(text: String): ByteArray = text.decodeToBase64ByteArray()
