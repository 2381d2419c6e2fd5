/*
 * Device record passed through Android Parcels by a hand-written writeToParcel and Creator, which
 * share one field order.
 */
package com.calvemex.libcommon.entity

import android.os.Parcel
import android.os.Parcelable

data class BindDeviceInfo(
        val logo: String,
        val nickname: String,
        val imei: String,
        val type: Int):Parcelable{

    override fun describeContents(): Int = 0

    /**
     * The order is logo, nickname, imei, type, and createFromParcel must read the fields back in
     * the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeString(nickname)
        parcel.writeString(imei)
        parcel.writeInt(type)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BindDeviceInfo> = Creator()
    }
    class Creator:Parcelable.Creator<BindDeviceInfo>{
        /**
         * Each !! throws if a string comes back null.
         */
        override fun createFromParcel(parcel:Parcel):BindDeviceInfo = BindDeviceInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        override fun newArray(size:Int):Array<BindDeviceInfo?> = arrayOfNulls(size)
    }
}
