/*
 * Carries an emergency contact between Android components by writing its four fields to a Parcel
 * and rebuilding it through CREATOR.
 */
package com.zalvilio.manage.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 紧急求助的联系人
 */

data class SosContactsBean(
    /**
     * 名称
     */
    val name: String? = null,
    /**
     * 电话
     */
    var phone: String? = null,
    /**
     * id
     */
    val id: String? = null,
    /**
     * 下标
     */
    val position: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel: name, phone, id, position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(phone)
        writeString(id)
        writeInt(position)
    }

    class Creator : Parcelable.Creator<SosContactsBean> {
        override fun createFromParcel(parcel: Parcel): SosContactsBean = with(parcel) {
            SosContactsBean(
                readString(),
                readString(),
                readString(),
                readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SosContactsBean?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SosContactsBean> = Creator()
    }
}
