/*
 * Holds one timed on/off schedule; Gson reads the two statuses from snake_case keys start_status
 * and end_status.
 */
package com.zalvilio.manage.entity

import com.google.gson.annotations.SerializedName

data class TimingShutDown(
    var id: Long? = null,
    @SerializedName("start_status")
    var startStatus: Int,
    @SerializedName("end_status")
    var endStatus: Int,
    var startTime: String,
    var endTime: String,
    var week: String
)
