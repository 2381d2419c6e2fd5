/*
 * Holds whether a notice is open, when that status last changed, and an interval that defaults to
 * 3, and passes them through a Parcel. The Boolean travels as an int, 1 for true and 0 for false,
 * followed by the long and then the int, in the order writeToParcel writes them.
 */
package com.calvemex.libcommon.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 通知开启状态及其切换时间
 */
data class NoticeOpenStatus(var isOpen: Boolean = false,
                            var statusChangeTime: Long = 0,
                            var interval: Int = 3) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeOpenStatus> = Creator()
    }

    class Creator : Parcelable.Creator<NoticeOpenStatus> {
        override fun createFromParcel(parcel: Parcel): NoticeOpenStatus {
            // Any nonzero int reads back as true, so a written 1 restores isOpen = true; the long
            // must be read before the interval int.
            return NoticeOpenStatus(parcel.readInt() != 0, parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<NoticeOpenStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeLong(statusChangeTime)
        parcel.writeInt(interval)
    }

}
