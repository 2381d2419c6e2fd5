/*
 * Contact record that Gson can fill from JSON and Android can pass between components as a
 * Parcelable.
 */
package com.zalvilio.manage.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson maps white_id, head_photo and short_phone to id, headicon and shortphone; every field
 * defaults to null.
 */
@Parcelize
data class WhiteContact(
    var user_id:String? = null,
    var friend_id:String? = null,
    var name:String? = null,
    var phone:String? = null,
    @SerializedName("white_id")
    var id:String? = null,
    var type:String? = null,
    var relaType:String? = null,
    @SerializedName("head_photo")
    var headicon:String? = null,
    @SerializedName("short_phone")
    var shortphone:String? = null
) : Parcelable
