/*
 * Holds one verification request record as read with Gson. Three properties take JSON keys that
 * differ from their own names.
 */
package com.zalvilio.manage.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys nickname, remark and avatar fill nick, requestText and head_photo. Properties
 * without defaults must be passed when constructing directly.
 */
data class ResponseVerify(
    var title: String? = null,
    var verify_type : Int?,
    @SerializedName("nickname")
    var nick: String = "", // 用户昵称
    @SerializedName("remark")
    var requestText : String = "", // 请求内容
    var state: String?,
    var requestType: Int = 0, // 请求类型
    @SerializedName("avatar") var head_photo : String?,
    var imei: String?,
    val adminUserID: String, // 完成管理员
    val applyTime: String?, // 申请时间
    val fromUserID: String? = null, // 请求用户
    val id: String, // 记录id
    val toUserID: String? = null, // 接收用户id
    val type: Long? = null, // 申请类型
    val updateTime: String? = null, // 最终处理时间
    val userType: Int? = null, // 申请用户权限
    var userStatus : Int, // 申请用户状态
)
