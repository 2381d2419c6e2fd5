/*
 * Wraps a list of chat messages together with a total count.
 */
package com.zalvilio.manage.entity

data class ChatRecordResp(
    val recordList: List<ChatRecordPageResp>,
    val total: Int,
)
