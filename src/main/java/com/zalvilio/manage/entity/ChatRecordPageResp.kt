/*
 * Holds one chat message; unlike the call log types, its createTime is a String.
 */
package com.zalvilio.manage.entity

data class ChatRecordPageResp(
    val msgId: Int,
    val toUserId: Long,
    val fromUserId: Long,
    val msgType: Int,
    val msgState: Int,
    val content: String,
    val second: Int,
    val createTime: String,
)
