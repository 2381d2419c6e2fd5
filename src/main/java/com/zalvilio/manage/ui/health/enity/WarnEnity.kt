/*
 * Holds one warning message with its read flag, type, sender and creation time.
 */
package com.zalvilio.manage.ui.health.enity

data class WarnEnity(
    val id: String,
    val title: String,
    val content: String,
    val read_flag: Int,
    val type: Int,
    val user_id: String,
    val from_user_id: String,
    val create_time: String,
    val uploadTimestamp: String
)
