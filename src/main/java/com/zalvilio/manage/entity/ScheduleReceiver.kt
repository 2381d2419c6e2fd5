/*
 * Carries the morning size, both break times and per-class time strings.
 */
package com.zalvilio.manage.entity

data class ScheduleReceiver(
    var morningSize: Int,
    var morningBreakTime: String,
    var afternoonBreakTime: String,
    var classTimesInfo: List<String>
)
