/*
 * Carries one image record between Android components as a Parcelable, written and read field by
 * field in the same fixed order.
 */
package com.zalvilio.manage.ui.health.enity

import android.os.Parcel
import android.os.Parcelable

data class HealthCode(
    val imgId: String,
    val imgUrl: String?,
    val time: String?,
    val name: String,
    val imgType: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; imgId, name and imgType are asserted
     * non-null, so a null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgId)
        parcel.writeString(imgUrl)
        parcel.writeString(time)
        parcel.writeString(name)
        parcel.writeString(imgType)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Parcelable framework can find it.
     */
    companion object CREATOR : Parcelable.Creator<HealthCode> {
        override fun createFromParcel(parcel: Parcel): HealthCode {
            return HealthCode(parcel)
        }

        override fun newArray(size: Int): Array<HealthCode?> {
            return arrayOfNulls(size)
        }
    }
}
