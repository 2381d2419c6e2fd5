package com.zalvilio.manage.ui.health.enity

/**
 * 体温预警设置信息
 */
data class TempConfig(
    val user_id: String,
    val min_temperature: String,
    val max_temperature: String,
    val is_push: Int,
    val real_time: String,
)
