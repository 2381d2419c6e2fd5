/*
 * Pairs a total count with one list of SmsLog records.
 */
package com.zalvilio.manage.entity

data class SmsLogList(
    val total: Int,
    val list: List<SmsLog>
)
