package com.zalvilio.manage.entity

/**
 * 省电模式设置
 */
data class IsSavingPowerModeOn(var switchState: Int)
