/*
 * Holds a user linked to a watch, with role, phone numbers, remarks, nickname, avatar and admin
 * flag.
 */
package com.zalvilio.manage.entity

import com.google.gson.annotations.SerializedName

/**
 * Only nick_name and avatar may be null, and Gson fills nick_name from the JSON key name.
 */
data class GuardianReceiver(
    var role_type: String,
    var watch_id: String,
    @SerializedName("userId")
    var userId: String,
    var from_user_type: Int,
    var phone: String,
    var short_phone: String,
    var from_user_remark: String,
    var remark: String,
    @SerializedName("name")
    var nick_name: String?,
    var avatar: String?,
    var isAdmin: String,
    var userType: String
)
