/*
 * Immutable pair of start and end times, both held as Long.
 */
package com.zalvilio.manage.entity

data class ReportRecord(
    val start_time: Long,
    val end_time: Long
)
