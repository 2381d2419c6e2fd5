package com.calvemex.libbase.utils.secret

import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with raw key and IV bytes. Before login the app makes its own key and IV
 * ([init]; [currentKey], [currentIV]) and sends them RSA-encrypted with the request; after login
 * the server's session key and IV (MMKVManage.key / iv) are used.
 */
object AESUtil {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    /** The app-made key of the requests before login, null until [init]. */
    @JvmStatic
    var currentKey: ByteArray? = null

    /** The app-made IV that goes with [currentKey]. */
    @JvmStatic
    var currentIV: ByteArray? = null

    /** Makes a new random key of [bits] (128, 192 or 256) and a random 16-byte IV. */
    @JvmStatic
    fun init(bits: Int) {
        val generator = KeyGenerator.getInstance("AES")
        generator.init(bits, SecureRandom())
        currentKey = generator.generateKey().encoded
        currentIV = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
    }

    /** [data] encrypted with [key] and [iv]. */
    @JvmStatic
    fun encrypt(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data)

    /** [data] decrypted with [key] and [iv], or null when it does not decrypt (wrong key, bad padding, not ciphertext). */
    @JvmStatic
    fun decryptData(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray? =
        try {
            cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(data)
        } catch (e: GeneralSecurityException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }

    private fun cipher(mode: Int, key: ByteArray, iv: ByteArray): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }
}
