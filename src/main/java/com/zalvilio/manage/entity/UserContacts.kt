/*
 * Parcelable contact record that writes its nine fields to a Parcel in a fixed order and rebuilds
 * them through the CREATOR companion in that same order. Only name can change after construction.
 */
package com.zalvilio.manage.entity

import android.os.Parcel
import android.os.Parcelable

data class UserContacts(
    val contactId: String,
    val userId: String,
    val phone: String?,
    var name: String?,
    val avatar: String?,
    val type: Int,
    val cornet: String?,
    val qq: String?,
    val guardianFlag: Int
): Parcelable {

    /**
     * Overwrites name with the given value and leaves every other field as it was.
     */
    fun setFieldIndexBy(name: String) {
        this.name = name
    }

    /**
     * The order and types written here must match the reads in createFromParcel exactly, or values
     * land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactId)
        parcel.writeString(userId)
        parcel.writeString(phone)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeInt(type)
        parcel.writeString(cornet)
        parcel.writeString(qq)
        parcel.writeInt(guardianFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserContacts> {
        override fun createFromParcel(parcel: Parcel): UserContacts {
            // contactId and userId are non-null and always written, so these !! reads succeed on
            // any parcel produced by writeToParcel.
            return UserContacts(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserContacts?> {
            return arrayOfNulls(size)
        }
    }

}
