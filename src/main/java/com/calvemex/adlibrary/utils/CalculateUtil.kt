package com.calvemex.adlibrary.utils

import com.calvemex.adlibrary.http.NetManager
import com.calvemex.libbase.dl.module.HttpClientModule
import kotlin.random.Random

/**
 * Small sums of the ad rules.
 */
object CalculateUtil {

    /**
     * True with a chance of [probability] percent: 0 (or less) never, 100 (or more) always.
     */
    fun getRandomBoolean(probability: Int): Boolean = Random.nextInt(100) < probability

    /**
     * The address an own-ad image is loaded from: a full http(s) URL stays as it is, a path is
     * taken on the ad server.
     */
    fun getDownLoadUrl(url: String?): String {
        val value = url?.trim().orEmpty()
        if (value.startsWith("http://") || value.startsWith("https://")) {
            return value
        }
        return HttpClientModule.redirectUrl(NetManager.BASE_URL + value.removePrefix("/"))
    }
}
