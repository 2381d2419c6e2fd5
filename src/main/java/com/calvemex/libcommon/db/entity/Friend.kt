/*
 * Defines a Room-stored friend record keyed by uid that can also be passed between Android
 * components through a Parcel. writeToParcel and createFromParcel must handle the eight fields in
 * the same order, since Parcel data is read back by position.
 */
package com.calvemex.libcommon.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Friend(
        @PrimaryKey
        var uid: String,
        var account_id: String?,
        @ColumnInfo(name = "name")
        var name: String? = "",
        @ColumnInfo(name = "remark")
        var remark: String?,
        @ColumnInfo(name = "headerIcon")
        var headerIcon: String?,
        @ColumnInfo(name = "imei")
        var imei: String?,
        @ColumnInfo(name = "type")
        var type: Int,
        //在线状态
        @ColumnInfo(name="userStatus")
        var userStatus:Int = 0
) : Parcelable {
    /**
     * Prefers a non-empty remark, so remark "" with name "Li" gives "Li"; when the remark is
     * empty, a null name throws.
     */
    fun showName(): String = if (!this.remark.isNullOrEmpty()) this.remark!! else this.name!!

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(account_id)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeString(headerIcon)
        parcel.writeString(imei)
        parcel.writeInt(type)
        parcel.writeInt(userStatus)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Friend> {
        /**
         * Reads the fields in the order they were written, matched to constructor parameters by
         * position; a null uid throws.
         */
        override fun createFromParcel(parcel: Parcel): Friend {
            return Friend(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        /**
         * The new array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<Friend?> {
            return arrayOfNulls(size)
        }
    }


}
