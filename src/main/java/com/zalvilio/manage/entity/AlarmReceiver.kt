/*
 * Carries one alarm record between JSON, where Gson maps the scheduledDate key onto time, and
 * Android Parcels. writeToParcel and the Parcel constructor must visit all eleven fields in the
 * same order. Each nullable number is preceded by an int flag, 0 for null or 1 followed by the
 * value, while strings are written directly.
 */
package com.zalvilio.manage.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlarmReceiver  (
    var id: Long?=null,
    var userId: String?=null,
    var usable: Int?=null,
    var repeatWeeks: String = "",
    @SerializedName("scheduledDate")  var time: String?=null,
    var title: String?=null,
    val advance: Long?=null,
    val clockRepeat: Long?=null,
    val clockType: Long?=null,
    val createTime: String?=null,
    val shake: Long?=null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later read. The non-null assertion on repeatWeeks holds because the write side
     * stores a non-nullable property.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)        parcel.readLong() else null,
        parcel.readString(),

        if (parcel.readInt() != 0) parcel.readInt() else null,

        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() != 0)  parcel.readLong() else null,
        if (parcel.readInt() != 0)  parcel.readLong() else null,
        if (parcel.readInt() != 0)  parcel.readLong() else null,
        parcel.readString(),

        if (parcel.readInt() != 0)  parcel.readLong() else null,

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: id = 7 writes 1 then 7, while id = null writes only 0, so the reader skips its
        // readLong.
        if (id==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id!!) }
        parcel.writeString(userId)
        if (usable==null)
            parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(usable!!) }

        parcel.writeString(repeatWeeks)
        parcel.writeString(time)
        parcel.writeString(title)

        if (advance==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(advance) }
        if (clockRepeat==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(clockRepeat) }
        if (clockType==null)  parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(clockType) }
        parcel.writeString(createTime)
        if (shake==null)  parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(shake) }


    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the CREATOR name to rebuild single instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AlarmReceiver> {
        override fun createFromParcel(parcel: Parcel): AlarmReceiver {
            return AlarmReceiver(parcel)
        }

        override fun newArray(size: Int): Array<AlarmReceiver?> {
            return arrayOfNulls(size)
        }
    }
}
