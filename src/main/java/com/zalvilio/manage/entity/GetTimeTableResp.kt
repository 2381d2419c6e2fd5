/*
 * Holds one timetable entry: an id, a weekday number and its content as text.
 */
package com.zalvilio.manage.entity

data class GetTimeTableResp(
    val id: String,
    val weekDay: Int,
    val tableContent: String
)
