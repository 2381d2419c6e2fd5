package com.calvemex.libcommon.db.entity

/**
 * Request body for changing a bound watch user's nickname, phone or relation: [loginUserId] is
 * the account, [userId] the watch user; only the field being changed is set.
 */
data class BindUser(
    val loginUserId: String,
    val userId: String,
    val nickname: String? = null,
    val phone: String? = null,
    val relationIndex: String? = null,
    val relation: String? = null
)
