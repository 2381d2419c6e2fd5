package com.calvemex.libcommon.http

import com.calvemex.libbase.BuildConfig

/**
 * Addresses outside the backend's base URL: the app update service (UPDATE_URL, whose "update"
 * and "apk" path segments RetrofitFactory passes through unencrypted) and the ad control service.
 */
object ApiConfig {

    /** Checks for a newer APK (query apkVer, apkName); answers an UpdateApp. */
    val updateUrl: String
        get() = BuildConfig.UPDATE_URL + "app/update/apk/check"

    /** The ad configurations (query appid, country, hsman, hstype). */
    val adStatusUrl: String
        get() = BuildConfig.AD_CONTROL_URL + "api/app/ad/v2"

    /** Download address of the APK [fileName] named by UpdateApp. */
    fun getDownLoadUrl(fileName: String?): String =
        BuildConfig.UPDATE_URL + "app/update/apk/download/" + fileName
}
