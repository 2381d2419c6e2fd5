package com.zalvilio.manage.entity

/**
 * 积分记录详情
 */
data class RecordDetail(
    val userId: String?,
    val phoneNumber: String?,  	//手机号
    val type: Int,    //日志动作类型
    val pointType: Int,   //积分类型
    val recordName: String?,  	//日志动作说明
    val numbers: Int,    //日志动作积分
    val createTime: String,  	//日志操作时间
    val price: Int   //日志价值
)
