/*
 * Holds four nullable strings, an admin flag, user id, name and phone, and lets them be written to
 * and rebuilt from a Parcel.
 */
package com.zalvilio.manage.entity

import android.os.Parcel
import android.os.Parcelable

data class BindBackEntity(var adminFlag: String?, var userId: String?, var name: String?, var phone: String?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel strings carry no field names, so this write order must match the read order in
        // createFromParcel.
        parcel.writeString(adminFlag)
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BindBackEntity> {
        override fun createFromParcel(parcel: Parcel): BindBackEntity {
            // The four reads fill the constructor parameters by position.
            return BindBackEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BindBackEntity?> {
            return arrayOfNulls(size)
        }
    }

}
