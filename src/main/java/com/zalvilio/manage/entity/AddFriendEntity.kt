/*
 * Mutable holder of two user id strings, an Int applyType and a remark, all required.
 */
package com.zalvilio.manage.entity

data class AddFriendEntity(
    var toUserId: String,
    var fromUserId: String,
    var applyType: Int,
    var remark: String
)
