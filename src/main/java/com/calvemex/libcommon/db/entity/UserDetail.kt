package com.calvemex.libcommon.db.entity

/**
 * Body data of a user (the watch wearer or the account): getUserDetail's answer.
 */
data class UserDetail(
    var userId: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var phone: String? = null,
    var sex: Int? = null,
    var age: Int? = null,
    var height: Int? = null,
    var weight: Int? = null
)
