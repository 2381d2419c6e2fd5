/*
 * Holds alarm request parameters; alarmId and title default to null, shake to 0 and clockType to
 * 3.
 */
package com.zalvilio.manage.entity

data class AlarmReq(
    var clockRepeat: Int,
    var loginUserId: String,
    var repeatWeeks: String,
    var scheduledDate: String,
    var usable: String,
    var userId: String,
    var alarmId: String? = null,
    var shake: Long = 0 ,
    var title: String? = null ,
    var clockType: Long = 3  ,
)
