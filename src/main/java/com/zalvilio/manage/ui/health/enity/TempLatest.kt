/*
 * Temperature counterpart of HeartLatest: a temperature and a maximum, each with a time string,
 * plus a status, all strings.
 */
package com.zalvilio.manage.ui.health.enity

data class TempLatest(
    val user_id: String,
    val temperature: String,
    val max_temperature: String,
    val time: String,
    val max_time: String,
    val status: String,
)
