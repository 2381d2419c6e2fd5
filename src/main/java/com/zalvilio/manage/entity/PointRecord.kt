package com.zalvilio.manage.entity

/**
 * 积分数据
 */
data class PointRecord(
    val list: List<RecordDetail>,
    val total: Long
)
