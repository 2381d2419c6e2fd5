/*
 * Carries a course's week, optional ScheduleTimeBean section, name and description.
 */
package com.zalvilio.manage.entity

import com.zalvilio.manage.javabean.ScheduleTimeBean

data class ScheduleCourseBean(
    var week: String,
    var section: ScheduleTimeBean?,
    var name: String,
    var des: String
)
