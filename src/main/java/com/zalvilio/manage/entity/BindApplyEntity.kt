/*
 * Read-only record of one bind application message; every field is a val.
 */
package com.zalvilio.manage.entity

/**
 * Only fromUserID, id, state and userType are non-null; every other field may be null.
 */
data class BindApplyEntity(
    val adminUserID: String?,
    val applyTime: String?,               // 申请时间
    val avatar: String?,
    val fromUserID: String,             // 申请用户Id
    val id: String,             // 申请消息ID
    val nickname: String?,
    val remark: String?,        // 消息
    val state: Int,             // 同意状态
    val toUserID: String?,              // 接收方Id
    val type: Int?,
    val updateTime: String?,
    val userType: Int,
)
