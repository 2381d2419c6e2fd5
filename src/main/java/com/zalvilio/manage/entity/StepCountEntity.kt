package com.zalvilio.manage.entity

/**
 * 查询每日步数
 */
data class StepCountEntity(
    var loginUserId: String,
    var userId: String,
    var queryDate: String
)
