package com.zalvilio.manage.entity

import android.os.Parcel
import android.os.Parcelable

data class Geofence(
    var latitude: String?,
    var longitude: String?,
    val radius: String,
    val name: String,
    val type: Int,
    val userId: String,
    val enable: String?,
    val id: String?,
    val switchFlag: Int = 0,
    val createTime: String?,
    val address: String
): Parcelable {

    companion object CREATOR: Parcelable.Creator<Geofence> {
        // Fields are read in the order written by writeToParcel
        override fun createFromParcel(parcel: Parcel) = Geofence(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Geofence>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(latitude)
            writeString(longitude)
            writeString(radius)
            writeString(name)
            writeInt(type)
            writeString(userId)
            writeString(enable)
            writeString(id)
            writeInt(switchFlag)
            writeString(createTime)
            writeString(address)
        }
    }


}
