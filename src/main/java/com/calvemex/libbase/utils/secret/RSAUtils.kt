package com.calvemex.libbase.utils.secret

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA with the server's public key (RSA/ECB/PKCS1Padding): it wraps the app-made AES key and IV
 * of the requests before login.
 */
object RSAUtils {

    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /** The public key from its Base64 X.509 (SubjectPublicKeyInfo) text. */
    @JvmStatic
    fun keyStrToPublicKey(publicKey: String): PublicKey {
        val bytes = Base64.decode(publicKey, Base64.DEFAULT)
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(bytes))
    }

    /** [data] encrypted with [publicKey], as one-line Base64 text. */
    @JvmStatic
    fun encryptDataByPublicKey(data: ByteArray, publicKey: PublicKey): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP)
    }
}
