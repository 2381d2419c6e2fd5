/*
 * Holds break times, class time slots and course data, with the course data left as an untyped
 * Gson JsonObject.
 */
package com.zalvilio.manage.entity

import com.google.gson.JsonObject
import com.zalvilio.manage.javabean.ScheduleTimeBean

data class ClassScheduleBean(
    var morningBreakTime: String,
    var afternoonBreakTime: String,
    var classTimesInfo: List<ScheduleTimeBean>,
    var coursesInfoDict: JsonObject,
)
