/*
 * Describes one child in a transfer list that can be written to and rebuilt from a Parcel, with
 * the photo read by Gson from head_photo. writeToParcel and CREATOR must handle the six strings in
 * one order.
 */
package com.zalvilio.manage.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *  转移孩子列表
 * @property nick String? 孩子昵称
 * @property imei String? imei
 * @property avater String? 头像
 * @constructor
 */
data class TransferBaby(
    var nick: String? = null,
    var score: String? = null,
    var imei: String? = null,
    var imsi: String? = null,
    var phone: String? = null,
    @SerializedName("head_photo")
    var avater: String? = null
) : Parcelable {


    companion object {

        @JvmField
        val CREATOR  = object : Parcelable.Creator<TransferBaby> {
            // Strings are read back by position, so the order must match writeToParcel: nick,
            // score, imei, imsi, phone, avater. A new field needs the same slot in both methods.
            override fun createFromParcel(parcel: Parcel): TransferBaby {
                return TransferBaby(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )


            }

            override fun newArray(size: Int): Array<TransferBaby?> {
                return arrayOfNulls(size)
            }


        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nick)
        parcel.writeString(score)
        parcel.writeString(imei)
        parcel.writeString(imsi)
        parcel.writeString(phone)
        parcel.writeString(avater)

    }



}
