/*
 * Parcelable time-window record whose fields are all optional. It can be built with no arguments
 * and filled in later through its mutable weekDay, beginTime, endTime and status fields.
 */
package com.zalvilio.manage.entity

import android.os.Parcel
import android.os.Parcelable

data class UserDisableTime(
    val id: String?=null,
    val userId: String?=null,
    var weekDay: String?=null,
    var beginTime: String?=null,
    var endTime: String?=null,
    var status: Int?=null,
    val createTime: String?=null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(weekDay)
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
        // presence flag followed by the value, 0 alone when status is null
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDisableTime> {
        override fun createFromParcel(parcel: Parcel): UserDisableTime {
            // Mirrors the writer by reading the first int as a presence flag and reading a second
            // int as status only when the flag is nonzero. For example, a parcel holding 1 then 3
            // yields status 3, and a lone 0 yields null.
            return UserDisableTime(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),if(parcel.readInt()==0) null else parcel.readInt(),parcel.readString())
        }

        override fun newArray(size: Int): Array<UserDisableTime?> {
            return arrayOfNulls(size)
        }
    }
}
