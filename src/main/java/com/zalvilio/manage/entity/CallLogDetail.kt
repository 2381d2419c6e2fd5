/*
 * Holds one call record with its duration and start and end times.
 */
package com.zalvilio.manage.entity

data class CallLogDetail(
    val id: Long,
    var callPhone: String,
    var callType: Int,
    var phoneNumberType: Int,
    var callDuration: Long,
    var startTime: Long,
    var endTime: Long,
)
