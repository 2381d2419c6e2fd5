/*
 * Holds one call record; id and userId are fixed, while the call fields stay mutable.
 */
package com.zalvilio.manage.entity

data class HarassLog(
    val id: Long,
    val userId: String,
    /**
     * 电话号码
     */
    var callPhone: String,
    /**
     * 1是黑,2是白
     */
    var callType: Int,
    /**
     * 1是手机，2是号码
     */
    var phoneNumberType: Int,
    /**
     * 时间戳
     */
    var createTime: Long
)
