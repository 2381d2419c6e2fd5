package com.calvemex.adlibrary.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.google.gson.Gson
import com.calvemex.adlibrary.AdCallback
import com.calvemex.adlibrary.AdConst
import com.calvemex.adlibrary.MMKVManageAd
import com.calvemex.adlibrary.entity.AdConfig
import com.calvemex.adlibrary.entity.OperateType
import com.calvemex.adlibrary.entity.Report
import com.calvemex.adlibrary.extensions.beVisible
import com.calvemex.adlibrary.http.NetManager
import com.calvemex.adlibrary.view.MoonAdLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The splash ad. The splash config (an id containing "splash") decides, with the same rules as
 * the other slots: adStatus 0 or 1 off; frequency 1 always, 2 by probability, 3 every showInterval
 * starts; at most limit shows a day (splashAdTimes, cleared each new day).
 * adSource 1 asks the TopOn SDK for a full-screen ad at the given placement; other sources show
 * the app's own image from the ad server in the MoonAdLayout: countDown 1 shows the close icon at
 * once, otherwise a countdown runs, after which the ad closes (countDownAutoClose 0) or the close
 * icon shows.
 * Whatever shows nothing within the timeout, fails, is closed or skipped ends in goToNext, once.
 */
class SplashAdUtil(private val manager: NetManager) {

    private val TAG = "广告Splash"
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var mActivity: Activity
    private lateinit var mCallback: AdCallback
    private var adLayout: MoonAdLayout? = null
    private var adConfig: AdConfig? = null
    private var interstitialAd: ATInterstitial? = null
    private var job: Job? = null

    private var shown = false
    private var finished = false

    /**
     * Starts the splash ad of [placementId] (the TopOn placement); [timeout] ms is the longest
     * wait for something to show.
     */
    fun initAd(
        activity: Activity,
        placementId: String,
        timeout: Int,
        callback: AdCallback,
        moonAdLayout: MoonAdLayout
    ) {
        mActivity = activity
        mCallback = callback
        adLayout = moonAdLayout
        shown = false
        finished = false
        val config = MMKVManageAd.adConfigList?.firstOrNull { it.id.contains(AdConst.SPLASH) }
            ?: MMKVManageAd.splashAdConfig
        adConfig = config
        if (config == null || config.adStatus == 0 || config.adStatus == 1 || !matchFrequency(config) ||
            MMKVManageAd.splashAdTimes >= config.limit
        ) {
            Log.d(TAG, "不显示: ${config?.id}")
            next()
            return
        }
        handler.postDelayed({
            if (!shown) {
                Log.d(TAG, "超时")
                next()
            }
        }, timeout.toLong())
        if (config.adSource == 1) {
            loadTopOn(placementId)
        } else {
            loadOwnAd(config)
        }
    }

    /**
     * Frequency 3 counts the refused starts in splashAdIntervalTimes (-1: nothing shown yet);
     * a show sets it back to 0.
     */
    private fun matchFrequency(config: AdConfig): Boolean = when (config.frequency) {
        1 -> true
        2 -> CalculateUtil.getRandomBoolean(config.probability)
        3 -> {
            val times = MMKVManageAd.splashAdIntervalTimes
            val result = times == -1 || config.showInterval <= times
            if (!result) MMKVManageAd.splashAdIntervalTimes = times + 1
            result
        }
        else -> false
    }

    private fun loadTopOn(placementId: String) {
        if (placementId.isBlank()) {
            next()
            return
        }
        val ad = ATInterstitial(mActivity, placementId)
        interstitialAd = ad
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                report(OperateType.LOAD_SUCCESS)
                mCallback.loaded()
                if (!finished && ad.isAdReady) {
                    ad.show(mActivity)
                }
            }

            override fun onInterstitialAdLoadFail(adError: AdError) {
                Log.d(TAG, "onNoAdError: " + adError.fullErrorInfo)
                next()
            }

            override fun onInterstitialAdClicked(entity: ATAdInfo) {
                report(OperateType.CLICK)
                mCallback.click()
            }

            override fun onInterstitialAdShow(entity: ATAdInfo) {
                onShow()
            }

            override fun onInterstitialAdClose(entity: ATAdInfo) {
                next()
            }

            override fun onInterstitialAdVideoStart(entity: ATAdInfo) {
            }

            override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {
            }

            override fun onInterstitialAdVideoError(entity: AdError) {
            }
        })
        val localExtra: MutableMap<String, Any> = HashMap()
        localExtra["key_width"] = getScreenWidth()
        localExtra["key_height"] = getScreenHeight()
        ad.setLocalExtra(localExtra)
        ad.load()
        report(OperateType.LOAD)
        mCallback.load()
    }

    private fun loadOwnAd(config: AdConfig) {
        val layout = adLayout ?: return next()
        job = CoroutineScope(Dispatchers.Main).launch {
            val images = withContext(Dispatchers.IO) { manager.getAdImages(config.androidId) }
            if (finished) return@launch
            if (images.isNullOrEmpty()) {
                report(OperateType.REQUEST_FAIL)
                next()
                return@launch
            }
            report(OperateType.REQUEST_SUCCESS)
            report(OperateType.LOAD)
            mCallback.load()
            layout.beVisible()
            layout.setJumpListener { next() }
            layout.setImageClickListener {
                report(OperateType.CLICK)
                mCallback.click()
            }
            layout.setImageLoadedErrorListener { next() }
            layout.setImageLoadedListener {
                if (finished) return@setImageLoadedListener
                report(OperateType.LOAD_SUCCESS)
                mCallback.loaded()
                onShow()
                if (config.countDown == 1) {
                    layout.ivClose2.beVisible()
                } else {
                    layout.setEndListener {
                        if (config.countDownAutoClose == 0) next() else layout.ivClose2.beVisible()
                    }
                    layout.startTvTimer2(config.countDownTime, config.countDownCloseTime)
                }
            }
            layout.showIvRoundAd(images[0])
        }
    }

    /**
     * Counts the show and tells the screen; as for the other slots, countDown 0 with
     * countDownAutoClose 0 also passes the countdown after which the ad closes by itself.
     */
    private fun onShow() {
        if (shown || finished) return
        shown = true
        val config = adConfig ?: return
        report(OperateType.SHOW)
        MMKVManageAd.splashAdTimes = MMKVManageAd.splashAdTimes + 1
        MMKVManageAd.splashAdIntervalTimes = 0
        mCallback.show(config.adSource)
        if (config.countDown == 0 && config.countDownAutoClose == 0) {
            mCallback.show(config.countDownTime, config.adSource)
        }
    }

    /**
     * Ends the slot once; nothing more is said to a screen that is already closing.
     */
    private fun next() {
        if (finished) return
        finished = true
        handler.removeCallbacksAndMessages(null)
        if (::mActivity.isInitialized && (mActivity.isFinishing || mActivity.isDestroyed)) return
        mCallback.goToNext()
    }

    /**
     * Drops the splash ad: timers, the pending request and the SDK ad (the screen is closing).
     */
    fun clearSplashAd() {
        finished = true
        handler.removeCallbacksAndMessages(null)
        job?.cancel()
        job = null
        adLayout?.release()
        adLayout = null
        interstitialAd = null
    }

    private fun report(type: OperateType) {
        val config = adConfig ?: return
        Log.d(TAG, "report: ${type.key}")
        val extra = Gson().toJson(mapOf("androidPlacementId" to config.androidId))
        manager.report(Report(config.adSource, config.id, type.value, extra))
    }
}
