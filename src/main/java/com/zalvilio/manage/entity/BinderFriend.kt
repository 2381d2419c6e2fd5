/*
 * Represents one friend entry and implements Parcelable by hand so it can pass between Android
 * components. The display helpers fall back from remark through nickname to friendId, and
 * setFieldIndexBy writes into whichever of remark or nickname is in use. writeToParcel and Creator
 * must keep the same field order.
 */
package com.zalvilio.manage.entity

import android.os.Parcel
import android.os.Parcelable

data class BinderFriend(
        val avatar:String?,
        val friendId:String,
        val friendState:Int,
        val friendType:Int,
        val imei:String?,
        val mobile:String?,
        var nickname:String?,
        var remark:String?,
        var sex:Int?,
        val userID:String?,
        val relationName:String?,
        val userStatus:Int

):Parcelable{
    /**
     * For example, an empty remark with nickname "Ann" gives "Ann", and if both are empty the
     * result is friendId.
     */
    fun showName(): String {
        return if (remark.isNullOrEmpty()) {
            if(nickname.isNullOrEmpty())friendId else nickname!!
        } else {
            remark!!
        }
    }
    /**
     * Works like showName, but relationName is tried after remark and before nickname.
     */
    fun showRelative(): String {
        return if (remark.isNullOrEmpty()) {
            if (relationName.isNullOrEmpty()) {
                if(nickname.isNullOrEmpty())friendId else nickname!!
            }else{
                relationName
            }
        } else {
            remark!!
        }
    }
    /**
     * Writes into remark when it is non-empty, otherwise into nickname.
     */
    fun setFieldIndexBy(name:String) {
        if (remark.isNullOrEmpty()) {
            nickname = name
        } else {
            remark = name
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order and types here must match createFromParcel exactly, because reordering either
     * side misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.avatar)
        parcel.writeString(this.friendId)
        parcel.writeInt(this.friendState)
        parcel.writeInt(this.friendType)
        parcel.writeString(this.imei)
        parcel.writeString(this.mobile)
        parcel.writeString(this.nickname)
        parcel.writeString(this.remark)
        // a presence flag precedes the nullable sex value
        if (this.sex == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.sex!!)
        }
        parcel.writeString(this.userID)
        parcel.writeString(this.relationName)
        parcel.writeInt(this.userStatus)
    }

    class Creator : Parcelable.Creator<BinderFriend> {
        override fun createFromParcel(parcel: Parcel): BinderFriend {
            return BinderFriend(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BinderFriend?> {
           return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<BinderFriend> = Creator()

    }
}
