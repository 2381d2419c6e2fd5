package com.zalvilio.manage.ui.health.enity

/**
 * 健康数据
 * @param type 健康项目类型
 */
data class HealthData(
    val id: Int,
    val userId: Long,
    val type: Int,
    val value: String,
    val createTime: String
)
