/*
 * Carries one ad slot's settings between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order, because a Parcel is read back
 * by position with no field names. The two nullable Ints, carousel and closeable, are each written
 * as a presence flag followed by the value only when it is present. The three non-null Strings are
 * read back with !!, so a parcel holding a null for id, adPosition or androidId makes reading
 * fail.
 */
package com.calvemex.adlibrary.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * position:
 * launch_screen     开屏广告
 * launch_banner     首页轮播
 * home_banner       首页悬浮窗
 * home_text_link    首页文字链接
 *
 */

data class AdConfig(
    var id: String,
    val adPosition: String, //	广告位置code
    val adSource: Int, //	厂商0：无，1：application，2：admob，3：bd百度,4:gdt腾讯,5:sig穿山甲,6:mixvdoing-om
    val adSize: String?,
    val adType: Int, //    0：普通，1：视频，2：刷视频
    val carousel: Int?,
    val carouselInterval: Int, //轮播间隔：s
    var closeable: Int?,   //0：未知，1：可关闭 2、不可关闭
    var countDownCloseTime: Int,
    var frequency: Int, // 广告位播放频率
    var probability: Int, // 广告位播放概率
    var showInterval: Int,  //广告位播放间隔 单位秒
    var limit: Int,
    var adStatus: Int,  //0：未知，1：关闭，2：开启

    //开屏专属
    var tid:Int, //开屏广告位id
    var countDown:Int, //开屏广告是否开启倒计时：0：未知，1：开启倒计时，2：关闭倒计时
    var countDownTime:Int,//倒计时时长 秒
    var countDownAutoClose:Int,  //开屏广告结束（无论点击、自动）后是否自动关闭：0：未知，1：开启，2：关闭
    var androidId:String
) :
    Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<com.calvemex.adlibrary.entity.AdConfig> {
        override fun createFromParcel(parcel: Parcel): AdConfig {
            // Arguments follow the constructor order. A 0 flag before carousel or closeable means
            // null; any other flag means the next Int is the value.
            return AdConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(adPosition)
        parcel.writeInt(adSource)
        parcel.writeString(adSize)
        parcel.writeInt(adType)
        // For example, carousel = 5 writes 1 then 5, and null writes only 0. This is the layout
        // createFromParcel expects.
        if (carousel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carousel)
        }
        parcel.writeInt(carouselInterval)
        if (closeable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because closeable is a var, so it is not smart-cast after the null
            // check.
            parcel.writeInt(closeable!!)
        }
        parcel.writeInt(countDownCloseTime)
        parcel.writeInt(frequency)
        parcel.writeInt(probability)
        parcel.writeInt(showInterval)
        parcel.writeInt(limit)
        parcel.writeInt(adStatus)
        parcel.writeInt(tid)
        parcel.writeInt(countDown)
        parcel.writeInt(countDownTime)
        parcel.writeInt(countDownAutoClose)
        parcel.writeString(androidId)
    }
}
