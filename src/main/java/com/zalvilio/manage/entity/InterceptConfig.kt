/*
 * Groups two interception states with their history record counts; all four are read-only Ints.
 */
package com.zalvilio.manage.entity

data class InterceptConfig(
    /**
     * 拦截未识别来电
     */
    val blockState: Int,

    /**
     * 拦截骚扰电话
     */
    val harassState: Int,

    /**
     * 拦截未识别来电历史记录条数
     */
    val blockRecordCount: Int,

    /**
     * 拦截骚扰电话历史记录条数
     */
    val harassRecordCount: Int
)
