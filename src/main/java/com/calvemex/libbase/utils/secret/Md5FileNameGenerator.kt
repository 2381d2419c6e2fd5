package com.calvemex.libbase.utils.secret

import java.security.MessageDigest

/**
 * File names made from a source (e.g. a picked image's path): the lowercase hex MD5 of its text,
 * so the same source always gives the same name.
 */
class Md5FileNameGenerator {

    fun generate(source: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(source.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xFF) }
    }
}
