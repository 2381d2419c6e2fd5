package com.calvemex.libcommon.entity

/**
 * The account's profile (legacy user/info call).
 */
data class UserInfo(
    var nickname: String? = null,
    var avatar: String? = null,
    var phone: String? = null
)
