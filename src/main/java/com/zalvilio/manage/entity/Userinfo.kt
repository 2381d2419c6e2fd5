/*
 * Gson-mapped user record: @SerializedName binds the JSON keys userId, avatar, nickname and type
 * to id, header_icon, name and role_type, while the other fields use their own names.
 */
package com.zalvilio.manage.entity

import com.google.gson.annotations.SerializedName

data class Userinfo (
    @SerializedName("userId")
    var id:String,
    @SerializedName("avatar")
    var header_icon:String?=null,
    @SerializedName("nickname")
    var name:String?=null,
    @SerializedName("type")
    var role_type:Int=0,
    var imei:String?=null,
    var mobile:String?,
    val remark: String?,
    val sex: Int?,
    val userName: String?,
    val userType: Int?,
    val state: Int,
    val userStatus: Int
)
