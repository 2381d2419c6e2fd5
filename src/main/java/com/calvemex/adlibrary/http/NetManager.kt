package com.calvemex.adlibrary.http

import android.util.Log
import com.calvemex.adlibrary.AdConst
import com.calvemex.adlibrary.MMKVManageAd
import com.calvemex.adlibrary.entity.AdConfig
import com.calvemex.adlibrary.entity.AdImage
import com.calvemex.adlibrary.entity.Report
import com.calvemex.adlibrary.utils.BannerAdUtil
import com.calvemex.libbase.BuildConfig
import com.calvemex.libbase.base.net.HttpResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Calls of the app's own ad server (AdApi at [BASE_URL]). getConfig, getAdImages and loadSources
 * wait for the answer, so callers run them off the main thread; report sends in the background.
 * A failed call (network, HTTP status or a code other than 0) gives null.
 */
class NetManager(private val api: AdApi) {

    companion object {
        /** The ad server; hosts of own-ad images given as paths are taken from here too. */
        val BASE_URL: String = BuildConfig.AD_CONTROL_URL
        private const val TAG = "广告Net"
    }

    /**
     * Fetches the ad configs and keeps them: AdConst.configs, MMKVManageAd.adConfigList (read
     * by the ad utils) and, when one is listed, the splash config. On failure the stored
     * configs stay as they were.
     */
    fun getConfig(
        appId: String,
        country: String,
        hsman: String,
        hstype: String,
        vender: String
    ): List<AdConfig>? {
        val configs = execute(api.getConfig(appId, country, hsman, hstype, vender)) ?: return null
        AdConst.configs = configs
        MMKVManageAd.adConfigList = configs
        configs.firstOrNull { it.id.contains(AdConst.SPLASH) }?.let {
            MMKVManageAd.splashAdConfig = it
        }
        Log.d(TAG, "getConfig: ${configs.size}")
        return configs
    }

    /**
     * The own images of the placement [placementId], without entries that have no image; null
     * when there are none.
     */
    fun getAdImages(placementId: String?): List<AdImage>? {
        if (placementId.isNullOrBlank()) {
            return null
        }
        val images = execute(api.getAdImages(AdConst.APP_ID, placementId)) ?: return null
        return images.filter { it.imageUrl.isNotBlank() }.takeIf { it.isNotEmpty() }
    }

    /**
     * The own images of the banner slot that [bannerAdUtil] drives (its config's placement).
     */
    fun loadSources(bannerAdUtil: BannerAdUtil): List<AdImage>? =
        getAdImages(bannerAdUtil.adConfig?.androidId)

    /**
     * Sends one event; the answer is only logged.
     */
    fun report(report: Report) {
        api.report(report).enqueue(object : Callback<HttpResult<Any>> {
            override fun onResponse(call: Call<HttpResult<Any>>, response: Response<HttpResult<Any>>) {
                Log.d(TAG, "report ${report.operateType}: ${response.code()} ${response.body()?.code}")
            }

            override fun onFailure(call: Call<HttpResult<Any>>, t: Throwable) {
                Log.d(TAG, "report ${report.operateType} failed: ${t.message}")
            }
        })
    }

    private fun <T> execute(call: Call<HttpResult<T>>): T? {
        return try {
            val response = call.execute()
            val body = response.body()
            if (response.isSuccessful && body != null && body.code == 0) body.data else {
                Log.d(TAG, "${call.request().url}: ${response.code()} ${body?.code} ${body?.msg}")
                null
            }
        } catch (e: Exception) {
            Log.d(TAG, "${call.request().url}: ${e.message}")
            null
        }
    }
}
