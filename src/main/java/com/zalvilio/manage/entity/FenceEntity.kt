package com.zalvilio.manage.entity

data class FenceEntity(
    var enable: Boolean?, // 是否处于活动状态
    var latitude: Double,
    var longitude: Double,
    var acc: Int
)
