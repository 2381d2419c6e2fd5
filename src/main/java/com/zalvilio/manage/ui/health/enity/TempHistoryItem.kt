/*
 * One temperature entry for a user, carrying two separate time strings, time and create_time.
 */
package com.zalvilio.manage.ui.health.enity

data class TempHistoryItem(
    val user_id: String,
    val temperature: String,
    val time: String,
    val create_time: String,
)
