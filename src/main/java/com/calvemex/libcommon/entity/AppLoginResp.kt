package com.calvemex.libcommon.entity

/**
 * Answer of the login calls: the user [id], the session [token] and when it expires, the push
 * server [nettyIp] ("host:port") and the session's AES [secretKey].
 */
data class AppLoginResp(
    var id: String = "",
    var token: String = "",
    var expiresTime: Long = 0,
    var nettyIp: String = "",
    var secretKey: SecretKey = SecretKey()
)

/**
 * The session's AES key and iv, Base64 encoded.
 */
data class SecretKey(
    var key: String = "",
    var iv: String = ""
)
