package com.zalvilio.manage.ui.health.enity

//data：计步
//index：序号
//date：日期
//title：时间
data class WalkHistory(
    val data: Int,
    val title: String,
    val index: Int,
    val date: String,
)
