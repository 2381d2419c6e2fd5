package com.calvemex.libcommon.entity

/**
 * A watch's pending Alipay activation: what the activation page needs (also the JSON of a
 * type-601 message's extended field).
 */
data class AlipayCache(
    var watchId: String? = null,
    var sign: String? = null,
    var timestamp: String? = null,
    var appid: String? = null,
    var bodyStr: String? = null
)
