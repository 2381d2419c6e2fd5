/*
 * Decides whether a configured banner slot should appear, then shows either an AnyThink
 * ATBannerView or the library's own ads, fetched through NetManager into a MoonAdLayout. initAd
 * must run first: it stores the activity, callback, placement id and layout, and picks the
 * AdConfig by id from MMKVManageAd. configAd then applies the status, frequency and interval
 * rules, and toShowAd checks the show limit and the ad source. The third-party path runs loadAd,
 * onBannerLoaded and showAd, while the own path renders a carousel from a coroutine fetch; both
 * reach showCallBack, which notifies AdCallback and updates the per-slot counters. Every skipped
 * case calls goToNext, and steps are reported through NetManager.report.
 */
package com.calvemex.adlibrary.utils

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.google.gson.Gson
import com.calvemex.adlibrary.AdCallback
import com.calvemex.adlibrary.MMKVManageAd
import com.calvemex.adlibrary.entity.AdConfig
import com.calvemex.adlibrary.entity.OperateType
import com.calvemex.adlibrary.entity.Report
import com.calvemex.adlibrary.extensions.beGone
import com.calvemex.adlibrary.extensions.beVisible
import com.calvemex.adlibrary.extensions.onGlobalLayout
import com.calvemex.adlibrary.http.NetManager
import com.calvemex.adlibrary.view.MoonAdLayout
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds per-slot state for one initAd call; the fields set there are read by every later method,
 * and report, toShowAd and showCallBack dereference adConfig with !!.
 */
class BannerAdUtil @Inject constructor() {

    @Inject
    lateinit var manager: NetManager
    lateinit var adLayout: MoonAdLayout


    private val TAG = "广告Banner"
    private var mCurrentPlacementId = ""
    /**
     * Created by initTopOn; loadAd builds it when absent, so the listener is attached once per
     * instance.
     */
    private lateinit var bannerAd: ATBannerView

    /**
     * Selected by id in initAd; it stays null when no entry matches, and configAd then calls
     * goToNext.
     */
    var adConfig: AdConfig? = null

    /**
     * Together with haveRunShow, this makes onOwnAdShow run showCallBack once, and only after the
     * own-source carousel has been rendered.
     */
    private var ownAdLoaded = false
    private var haveRunShow = false

    private lateinit var mContext: Activity
    lateinit var mCallback: AdCallback


    //初始化广告id
    fun initAd(context: Activity, placementId: String, callback: AdCallback, moonAdLayout: MoonAdLayout, adId: String) {
        mContext = context
        mCallback = callback
        mCurrentPlacementId = placementId
        this.adLayout = moonAdLayout
        // A null cached list skips the slot at once; a list without an entry for adId leaves
        // adConfig null, and configAd skips it instead.
        MMKVManageAd.adConfigList?.let {
            adConfig = it.firstOrNull { config -> config.id == adId }
            Log.d(TAG, "初始化: $adId")
            configAd()
        } ?: kotlin.run {
            callback.goToNext()
        }
    }

    //判断是否显示广告
    fun configAd() {
        adConfig?.also {
            Log.d(TAG, "配置 ${it.id}:${MMKVManageAd.mineBannerAdIntervalTimes}，${MMKVManageAd.functionBannerAdIntervalTimes} ")
            // adStatus 1 (closed) turns the slot off, and so does 0 (unknown).
            if (it.adStatus == 0 || it.adStatus == 1) {
                mCallback.goToNext()
                return
            }
            // frequency 1 always shows, 2 draws a random boolean from probability, 3 applies a
            // show interval counted per slot id, and any other value or an unknown id gives false.
            val state = when (it.frequency) {
                1 -> true//总是显示
                2 -> CalculateUtil.getRandomBoolean(it.probability)//按概率
                3 -> {
                    when (it.id) {
                        "my_banner" -> {
                            // This id uses the functionBanner counters, while home_banner uses the
                            // mineBanner ones. Example: showInterval 3 with counter 1 gives false,
                            // so the counter becomes 2 and the slot is skipped; once it reaches 3
                            // the ad is eligible, and showCallBack later resets it to 0. A counter
                            // of -1 bypasses the check.
                            val result = if (MMKVManageAd.functionBannerAdIntervalTimes != -1) {
                                it.showInterval <= MMKVManageAd.functionBannerAdIntervalTimes
                            } else {
                                true
                            }
                            //满足展示间隔
                            if (!result) MMKVManageAd.functionBannerAdIntervalTimes++
                            result
                        }
                        "home_banner" -> {
                            val result = if (MMKVManageAd.mineBannerAdIntervalTimes != -1) {
                                it.showInterval <= MMKVManageAd.mineBannerAdIntervalTimes
                            } else {
                                true
                            }
                            //满足展示间隔
                            if (!result) MMKVManageAd.mineBannerAdIntervalTimes++
                            result
                        }
                        else -> false
                    }
                }
                else -> false
            }
            Log.d(TAG, "显示: $state")
            if (state) {
                toShowAd()
            } else {
                mCallback.goToNext()
            }
        } ?: kotlin.run {
            mCallback.goToNext()
        }

    }


    /**
     * Pushes an explicit size into the banner once the layout has been measured; if bannerAd does
     * not exist yet, the values are dropped, and showAd later sets its own width-based size.
     */
    fun setAdWidthAndHeight(width: Int, height: Int) {
        adLayout.onGlobalLayout {
            // The banner uses the width and height passed by the caller.
            val localExtra: MutableMap<String, Any?> = HashMap()
            localExtra["key_width"] = width
            localExtra["key_height"] = height
            if (::bannerAd.isInitialized) {
                bannerAd.setLocalExtra(localExtra)
            }
        }
    }

    //  加载广告
    fun loadAd() {
        // Reuses an existing view so the listener is not attached again; otherwise it builds the
        // view first.
        if (::bannerAd.isInitialized) {
            toLoad()
        } else {
            initTopOn()
            toLoad()
        }
    }

    /**
     * mCallback may be unset here, so load() is only called when it exists.
     */
    fun toLoad() {
        bannerAd.loadAd()
        report(OperateType.LOAD)
        if (::mCallback.isInitialized) {
            mCallback.load()
        }
    }

    /**
     * A fill reports LOAD_SUCCESS and goes straight to showAd, while a failure or a user close
     * calls goToNext. The impression is counted in onBannerShow through showCallBack.
     */
    private fun initTopOn() {
        bannerAd = ATBannerView(mContext)
        bannerAd.setPlacementId(mCurrentPlacementId)
        bannerAd.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {
                Log.i(TAG, "onAdLoaded---------")
                report(OperateType.LOAD_SUCCESS)
                mCallback.loaded()
                showAd()
            }

            override fun onBannerFailed(adError: AdError) {
                Log.i(TAG, "onNoAdError---------:" + adError.fullErrorInfo)
                mCallback.goToNext()
            }

            override fun onBannerClicked(atAdInfo: ATAdInfo) {
                Log.i(TAG, "onAdClick---------:$atAdInfo")
                report(OperateType.CLICK)
                mCallback.click()
            }

            override fun onBannerShow(atAdInfo: ATAdInfo) {
                Log.i(TAG, "onAdShow---------:$atAdInfo")
                showCallBack()
            }

            override fun onBannerClose(atAdInfo: ATAdInfo) {
                Log.i(TAG, "onAdDismiss---------:$atAdInfo")
                dismiss()
                mCallback.goToNext()
            }

            // Auto-refresh events are ignored, so refreshed creatives are neither reported nor
            // counted.
            override fun onBannerAutoRefreshed(atAdInfo: ATAdInfo) {}
            override fun onBannerAutoRefreshFail(adError: AdError) {}
        })
    }

    //关闭广告
    fun dismiss() {
        // Called from onBannerClose: it empties the container before destroying the banner view,
        // then hides the layout.
        adLayout.removeAllViews()
        bannerAd.destroy()
        adLayout.beGone()
    }


    private fun toShowAd() {
        // The limit is per slot id: the counter incremented in showCallBack must stay below
        // adConfig.limit, so limit 5 allows shows while the counter is 0 to 4. Unknown ids never
        // show.
        val state = when (adConfig!!.id) {
            "my_banner" -> {
                MMKVManageAd.functionBannerAdTimes < adConfig!!.limit
            }
            "home_banner" -> {
                MMKVManageAd.mineBannerAdTimes < adConfig!!.limit
            }
            else -> false
        }
        Log.d(TAG, "限制: $state")
        if (state) {
            // adSource 1 uses the AnyThink banner; any other source fetches the library's own ads.
            if (adConfig!!.adSource == 1) {
                loadAd()
            } else {
                // The fetch runs on IO, and the layout work resumes on Main, where views may be
                // touched.
                CoroutineScope(Dispatchers.Main).launch {
                    val ads = withContext(Dispatchers.IO) {
                        manager.loadSources(this@BannerAdUtil)
                    }
                    // A null result reports REQUEST_FAIL and skips the slot.
                    ads?.let {
                        adLayout.beVisible()
                        adConfig!!.adSize?.let { it1 ->
                            if (it1.isNotEmpty()) {
                                val size = it1.split("*")
                                // 按配置的宽高比调整广告高度
                                adLayout.onGlobalLayout {
                                    val params = adLayout.layoutParams
                                    // adSize is read as width*height; for "16*9" and a measured
                                    // width of 1080, the height is 1080*9/16 = 607.5, truncated to
                                    // 607.
                                    params.height = (adLayout.measuredWidth * size[1].toFloat() / size[0].toFloat()).toInt()
                                    adLayout.layoutParams = params
                                }
                            }
                        }
                        report(OperateType.REQUEST_SUCCESS)
                        report(OperateType.LOAD)
                        // LOAD and LOAD_SUCCESS are reported around the render, matching the
                        // banner path; the SHOW report waits for onOwnAdShow.
                        adLayout.showViewPager(it, adConfig!!.carousel, adConfig!!.carouselInterval)
                        report(OperateType.LOAD_SUCCESS)
                        // Marks the carousel as rendered so that onOwnAdShow can count the
                        // impression.
                        ownAdLoaded = true
                        // closeable 1 enables the close control. countDown 1 shows it at once, any
                        // other value shows it when the timer ends.
                        adConfig!!.closeable?.let { key ->
                            if (key == 1) {
                                if (adConfig!!.countDown == 1) {
                                    adLayout.ivClose2.beVisible()
                                } else {
                                    val countdown = adConfig!!.countDownTime
                                    adLayout.startTvTimer2(countdown, adConfig!!.countDownCloseTime)
                                    adLayout.setEndListener {
                                        adLayout.ivClose2.beVisible()
                                    }
                                }
                                // Closing hides the layout and moves the caller on; the show
                                // counters are not touched here.
                                adLayout.setJumpListener {
                                    adLayout.beGone()
                                    mCallback.goToNext()
                                }
                            }
                        }
                        // Clicks on own ads are reported and forwarded the same way as banner
                        // clicks.
                        adLayout.setImageClickListener {
                            report(OperateType.CLICK)
                            mCallback.click()
                        }
                    } ?: kotlin.run {
                        mCallback.goToNext()
                        report(OperateType.REQUEST_FAIL)
                    }
                }
            }
        } else {
            mCallback.goToNext()
        }
    }

    /**
     * Called when the own ad becomes visible; haveRunShow absorbs repeat calls, and nothing
     * happens before the carousel is rendered.
     */
    fun onOwnAdShow() {
        if (!haveRunShow && ownAdLoaded) {
            haveRunShow = true
            showCallBack()
        }
    }



    //显示广告
    fun showAd() {
        if (::bannerAd.isInitialized) {
            adLayout.beVisible()
            adLayout.onGlobalLayout {
                val w = adLayout.measuredWidth
                // Fixed 6.4:1 ratio: a measured width of 1080 gives 1080/6.4 = 168.75, truncated
                // to a height of 168.
                val h = (adLayout.measuredWidth / 6.4f).toInt()
                val localExtra: MutableMap<String, Any?> = HashMap()
                localExtra["key_width"] = w
                localExtra["key_height"] = h
                bannerAd.setLocalExtra(localExtra)

                // The banner is sized and attached inside the layout callback, so it gets the
                // measured width rather than zero.
                bannerAd.layoutParams = FrameLayout.LayoutParams(w, h)
                (adLayout.clAdContainer).beVisible()
                (adLayout.clAdContainer).addView(bannerAd)
            }
        } else {
            // Reached when showAd is called before loadAd has created the banner.
            ToastUtils.toast("please initAd at first")
        }
    }

    /**
     * Counts one impression: it reports SHOW, notifies the callback, and for the two known ids
     * increments the show counter used by toShowAd and resets the interval counter used by
     * configAd.
     */
    private fun showCallBack() {
        report(OperateType.SHOW)
        //展示回调
        mCallback.show(adConfig!!.adSource)
        //倒计时结束后，执行回调
        if (adConfig!!.countDown == 0) {
            //是否自动关闭广告
            if (adConfig!!.countDownAutoClose == 0)
                // This second show overload passes countDownTime, and it runs only when countDown
                // is 0 and countDownAutoClose is 0.
                mCallback.show(adConfig!!.countDownTime,adConfig!!.adSource)
        }
        Log.d(TAG, "三方广告showCallBack: ${adConfig!!.id}")
        when (adConfig!!.id) {
            "my_banner" -> {
                MMKVManageAd.let {
                    it.functionBannerAdTimes++
                    it.functionBannerAdIntervalTimes = 0//重置为0
                }
            }
            "home_banner" -> {
                MMKVManageAd.let {
                    it.mineBannerAdTimes++
                    it.mineBannerAdIntervalTimes = 0
                }
            }
        }
    }

    fun report(type: OperateType) {
        Log.d(TAG, "report: ${type.key}")
        // Every report carries the slot's androidId as JSON in extra, along with adSource and id,
        // so adConfig must be set before any report.
        val obj = mapOf(
            "androidPlacementId" to adConfig!!.androidId,
        )
        val data = Report(
            adSource = adConfig!!.adSource,
            id = adConfig!!.id,
            operateType = type.value,
            extra = Gson().toJson(obj)
        )
        manager.report(data)
    }

}
