/*
 * Holds one friend's migration record; Gson reads device_id from the JSON key phone_IMEI.
 */
package com.zalvilio.manage.entity

import com.google.gson.annotations.SerializedName

data class MigrationItem(
    var friend_id: String,
    var friend_remark: String,
    @SerializedName("friend_head_photo")
    var friend_head_photo: String,
    @SerializedName("phone_IMEI")
    var device_id: String
)
