/*
 * Holds eleven nullable Int statuses, one per data category, all mutable and without defaults, so
 * each must be passed on construction.
 */
package com.zalvilio.manage.entity

data class MigrationProgress(
    var guardianAndContactStatus: Int?,
    var babyDetailsStatus: Int?,
    var fenceDataStatus: Int?,
    var friendStatus: Int?,
    var sosStatus: Int?,
    var coldcallBlockingStatus: Int?,
    var timeTableStatus: Int?,
    var disableTimeStatus: Int?,
    var timingSwitchStatus: Int?,
    var alarmStatus: Int?,
    var pointStatus: Int?
)
