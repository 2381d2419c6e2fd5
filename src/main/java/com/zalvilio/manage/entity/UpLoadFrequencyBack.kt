package com.zalvilio.manage.entity

/**
 * 修改定位频率
 */
data class UpLoadFrequencyBack(var frequency: Int?)
