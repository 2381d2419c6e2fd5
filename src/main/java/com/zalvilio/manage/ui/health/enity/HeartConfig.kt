package com.zalvilio.manage.ui.health.enity

/**
 * 心跳监听参数配置
 * @param user_id 用户ID
 * @param min_rate 允许的最小心跳率
 * @param max_rate 允许最大心跳率
 * @param is_push 是否推送报警
 * @param real_time 是否实时上报心跳数据
 */
data class HeartConfig(
    val user_id: String,
    val min_rate: String,
    val max_rate: String,
    val is_push: Int,
    val real_time: String
)
