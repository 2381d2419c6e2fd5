/*
 * Holds a guardian's binding to a watch: phone, names, bind type, role and optional remark and
 * short phone.
 */
package com.zalvilio.manage.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson maps watchId and roleType to the JSON keys watch_id and role_type.
 */
data class Guardian(
    var bindUserPhone: String,
    var watchName: String,
    var bindUserId: String,
    var bindType: String,
    @SerializedName("watch_id")
    var watchId: String,
    @SerializedName("role_type")
    var roleType: String,
    var remark: String?,
    var shortphone: String?
)
