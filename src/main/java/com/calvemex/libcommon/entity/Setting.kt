/*
 * Wraps a nullable status code and writes a presence flag ahead of it in a parcel, so a null
 * status survives the round trip.
 */
package com.calvemex.libcommon.entity

import android.os.Parcel
import android.os.Parcelable

data class Setting(var status: Int? = null) : Parcelable {

    /**
     * True only when status is exactly 1; null or any other value, such as 0 or 2, gives false.
     */
    val status_2: Boolean
        get() = status != null && status == 1

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Setting> = Creator()
    }

    class Creator : Parcelable.Creator<Setting> {
        override fun createFromParcel(parcel: Parcel): Setting {
            // a leading 0 marks a null status, otherwise the value follows
            return Setting(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Setting?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the mutable property to Int after the null
        // check.
        val status = status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

}
