package com.zalvilio.manage.ui.health.enity

/**
 * 心跳历史数据
 * @param min 历史最低
 * @param max 历史最高
 * @param list 详细列表
 */
data class HeartHistory(
    val max: String,
    val min: String,
    val list: List<HeartHistoryItem>
)
