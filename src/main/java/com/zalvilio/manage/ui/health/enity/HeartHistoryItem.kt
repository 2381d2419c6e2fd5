/*
 * Holds one heart-rate history entry, each field kept as a String.
 */
package com.zalvilio.manage.ui.health.enity

data class HeartHistoryItem(
    val user_id: String,
    val heart_rate: String,
    val time: String,
    val create_time: String
)
