/*
 * Holds a twelve-field message record that Gson fills from JSON, with four fields mapped to
 * different JSON keys through SerializedName, and that moves between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order, so any added, removed or reordered field must change in both
 * places together.
 */
package com.calvemex.libcommon.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("id") var message_id: String,
    var content: String,
    var fromUserId: String,
    var readFlag: Int,
    var readTime: String,
    @SerializedName("createTime") var create_time: String,
    @SerializedName("sysIcon") var icon: String,
    var title: String,
    var user_type: String,
    @SerializedName("type") var message_type: Int,
    var userId: String,
    var extended: String
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = Creator()
    }

    class Creator : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Argument order mirrors writeToParcel: readFlag and message_type are the two ints at
            // positions four and ten, and every other position is a string.
            return Message(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message_id)
        parcel.writeString(content)
        parcel.writeString(fromUserId)
        parcel.writeInt(readFlag)
        parcel.writeString(readTime)
        parcel.writeString(create_time)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(user_type)
        parcel.writeInt(message_type)
        parcel.writeString(userId)
        parcel.writeString(extended)
    }
}
