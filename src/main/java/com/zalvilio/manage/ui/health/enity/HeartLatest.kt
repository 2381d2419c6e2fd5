/*
 * Holds a heart rate and a maximum heart rate, each with its own time string, plus a status.
 */
package com.zalvilio.manage.ui.health.enity

data class HeartLatest(
    val user_id: String,
    val heart_rate: Int,
    val max_heart_rate: Int,
    val time: String,
    val max_time: String,
    val status: String,
)
