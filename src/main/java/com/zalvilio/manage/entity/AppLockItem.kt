/*
 * Carries an entry with an id, name, usable flag, two time strings and repeat weeks across Android
 * Parcels. The Parcel constructor reads the six fields in the order writeToParcel writes them.
 * Only usable needs a 0/1 presence int, because strings can be written as null directly.
 */
package com.zalvilio.manage.entity

import android.os.Parcel
import android.os.Parcelable

data class AppLockItem(
    var id: String?=null,
    var name: String?=null,
    var usable: Int?=null,
    var start_time: String?=null,
    var end_time: String?=null,
    var repeatweeks: String?=null

) : Parcelable {
    constructor(parcel: Parcel) : this(        parcel.readString(),         parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()   ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Writes 1 and then the value when usable is set, or just 0 otherwise, to match the
        // readInt check in the constructor.
        usable?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeString(repeatweeks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppLockItem> {
        override fun createFromParcel(parcel: Parcel): AppLockItem {
            return AppLockItem(parcel)
        }

        override fun newArray(size: Int): Array<AppLockItem?> {
            return arrayOfNulls(size)
        }
    }
}
