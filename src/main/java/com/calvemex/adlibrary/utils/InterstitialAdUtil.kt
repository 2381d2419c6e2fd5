/*
 * Decides whether an interstitial placement should appear and, if so, shows it either through the
 * ATInterstitial SDK or as a fetched image inside a MoonAdLayout. Control runs initAd, then
 * configAd (status and frequency gate), then toShowAd (per-id show cap and source choice), then
 * either loadAd or the image fetch. Both sources end in showCallBack, which reports SHOW, notifies
 * the AdCallback and updates the persisted counters in MMKVManageAd. Every path that does not show
 * an ad ends in mCallback.goToNext(). report and showCallBack dereference adConfig with !!, so
 * they need a successful configAd first.
 */
package com.calvemex.adlibrary.utils

import android.app.Activity
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.google.gson.Gson
import com.calvemex.adlibrary.AdCallback
import com.calvemex.adlibrary.MMKVManageAd
import com.calvemex.adlibrary.entity.AdConfig
import com.calvemex.adlibrary.entity.AdImage
import com.calvemex.adlibrary.entity.OperateType
import com.calvemex.adlibrary.entity.Report
import com.calvemex.adlibrary.extensions.beVisible
import com.calvemex.adlibrary.http.NetManager
import com.calvemex.adlibrary.view.MoonAdLayout
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InterstitialAdUtil @Inject constructor() {
    private lateinit var mContext: Activity
    private var TAG = "广告插屏"

    private lateinit var adLayout: MoonAdLayout


    /**
     * Created lazily by initTopOn the first time loadAd runs; any direct use before that throws
     * because the property is lateinit.
     */
    lateinit var interstitialAd: ATInterstitial
    private var mCurrentPlacementId = ""
    lateinit var mCallback: AdCallback
    internal var adConfig: AdConfig? = null

    /**
     * Supplies both the image list for the non-SDK source and the endpoint that report() sends
     * events to.
     */
    @Inject
    lateinit var manager: NetManager

    internal var ownAdLoaded = false //内网图是否加载成功/失败

    /**
     * Once set, it stays true for the life of this instance, so the image path can trigger
     * showCallBack at most once.
     */
    private var haveRunShow = false
    fun initAd(
        context: Activity,
        placementId: String,
        callback: AdCallback,
        moonAdLayout: MoonAdLayout,
        adId: String
    ) {
        mContext = context
        mCallback = callback
        mCurrentPlacementId = placementId
        adLayout = moonAdLayout

        // A null list skips the ad. If the list has no entry with this adId, adConfig becomes null
        // and configAd skips it instead.
        val adList = MMKVManageAd.adConfigList
        if (adList == null) {
            callback.goToNext()
            return
        }
        adConfig = adList.find { it.id == adId }

        configAd()
    }

    fun configAd() {
        if (adConfig == null) {
            mCallback.goToNext()
            return
        }

        Log.d(TAG, "配置:")

        var hasShow = false

        // An adStatus of 1 (closed) or 0 (unknown) disables this placement.
        if (adConfig!!.adStatus == 0 || adConfig!!.adStatus == 1) {
            mCallback.goToNext()
            return
        }

        // Frequency 1 always shows and 2 shows at random with the configured probability. Any
        // other value leaves hasShow false, so the ad is skipped.
        when (adConfig!!.frequency) {
            1 -> {
                hasShow = true
            }

            2 -> {
                //概率
                hasShow = CalculateUtil.getRandomBoolean(adConfig!!.probability)

            }

            3 -> {
                //间隔，-1 表示尚未计数，直接显示
                when (adConfig!!.id) {
                    "report_interstitial" -> {
                        // With showInterval 3 and a counter reset to 0 by the last show, calls see
                        // 0, 1 and 2 and are skipped, raising the counter each time. The call that
                        // sees 3 shows. The counter only goes back to 0 in showCallBack.
                        hasShow =
                            MMKVManageAd.reportInterstitialAdIntervalTimes == -1 ||
                                    adConfig!!.showInterval <= MMKVManageAd.reportInterstitialAdIntervalTimes
                        if (!hasShow) {
                            MMKVManageAd.reportInterstitialAdIntervalTimes = (MMKVManageAd.reportInterstitialAdIntervalTimes + 1)

                        }
                    }

                    "home_interstitial" -> {
                        hasShow =
                            MMKVManageAd.homeInterstitialAdIntervalTimes == -1 ||
                                    adConfig!!.showInterval <= MMKVManageAd.homeInterstitialAdIntervalTimes
                        if (!hasShow) {
                            MMKVManageAd.homeInterstitialAdIntervalTimes = (MMKVManageAd.homeInterstitialAdIntervalTimes + 1)

                        }
                    }

                    "app_store_interstitial" -> {
                        hasShow =
                            MMKVManageAd.appStoreInterstitialAdIntervalTimes == -1 ||
                                    adConfig!!.showInterval <= MMKVManageAd.appStoreInterstitialAdIntervalTimes
                        if (!hasShow) {
                            MMKVManageAd.appStoreInterstitialAdIntervalTimes = (MMKVManageAd.appStoreInterstitialAdIntervalTimes + 1)

                        }
                    }

                    "specific_store_interstitial" -> {
                        hasShow =
                            MMKVManageAd.specificStoreInterstitialAdIntervalTimes == -1 ||
                                    adConfig!!.showInterval <= MMKVManageAd.specificStoreInterstitialAdIntervalTimes
                        if (!hasShow) {
                            MMKVManageAd.specificStoreInterstitialAdIntervalTimes = (MMKVManageAd.specificStoreInterstitialAdIntervalTimes + 1)

                        }
                    }
                }

            }
        }

        Log.d(TAG, "显示: $hasShow")
        if (hasShow) {
            toShowAd()
        } else
            mCallback.goToNext()
    }

    // 设置广告大小（使用屏幕宽高）
    fun setAdWidthAndHeight(width: Int, height: Int) {
        // 传入的参数，对应ATInterstitial相关的加载和展示接口
        val localParams: MutableMap<String, Any> = HashMap()
        // Both values come from the screen size; the width and height arguments are not read.
        localParams["key_width"] = getScreenWidth()
        localParams["key_height"] = getScreenHeight()

        // 在加载和展示前调用相关接口
        if (this::interstitialAd.isInitialized)
            interstitialAd.setLocalExtra(localParams)
    }

    fun loadAd() {

        if (this::interstitialAd.isInitialized) {
            // Only the first load creates the SDK object and listener; later loads reuse them.
            toLoad()
        } else {
            initTopOn()
            toLoad()
        }
    }

    fun toLoad() {
        // Requires interstitialAd to be initialized, which loadAd makes sure of before calling
        // here.
        interstitialAd.load()

        report(OperateType.LOAD)
        // Guarded because this can be called without initAd having set a callback.
        if (this::mCallback.isInitialized)
            mCallback.load()
    }

    private fun initTopOn() {
        interstitialAd = ATInterstitial(
            mContext,
            mCurrentPlacementId
        )
        interstitialAd.setAdListener(object : ATInterstitialListener {

            override fun onInterstitialAdLoaded() {
                Log.i(TAG, "onAdLoaded---------")
                report(OperateType.LOAD_SUCCESS)

                mCallback.loaded()

                // A successful load is displayed immediately, so loadAd is effectively
                // load-and-show.
                showAd()
            }

            /**
             * 广告加载失败 ,adError：错误详细信息
             */
            override fun onInterstitialAdLoadFail(adError: AdError) {
                Log.i(TAG, "onNoAdError---------:" + adError.fullErrorInfo)

                // Both a load failure and a close hand control back to the caller through
                // goToNext. The video callbacks below do nothing.
                mCallback.goToNext()
            }

            /**
             * 广告被点击 , entity：广告细节
             */
            override fun onInterstitialAdClicked(entity: ATAdInfo) {
                Log.i(TAG, "onAdClick---------:$entity")
                report(OperateType.CLICK)

                mCallback.click()
            }

            override fun onInterstitialAdShow(entity: ATAdInfo) {
                Log.i(TAG, "onAdShow---------:$entity")

                // The show is counted only when the SDK reports that it actually appeared, not
                // when the load succeeds.
                showCallBack()
            }

            /**
             * 广告关闭 , entity：广告细节
             */
            override fun onInterstitialAdClose(entity: ATAdInfo) {
                Log.i(TAG, "onAdDismiss---------:" + entity)

                mCallback.goToNext()
            }

            override fun onInterstitialAdVideoStart(entity: ATAdInfo) {
            }

            override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {
            }

            override fun onInterstitialAdVideoError(entity: AdError) {
            }
        })
        // Reads the layout's size at initialization time, when the layout may not have been
        // measured yet.
        val width: Int = adLayout.getWidth() //广告的宽度 （像素px）

        // 在加载和展示前设置广告的宽高
        setAdWidthAndHeight(width, adLayout.getHeight())
    }

    fun onOwnAdShow() {
        // Runs only after the image loaded and only once, so a repeated loaded event cannot count
        // a second show.
        if (!haveRunShow && ownAdLoaded) {
            haveRunShow = true
            showCallBack()
        }

    }

    private fun toShowAd() {
        var limit = false

        when (adConfig!!.id) {
            "report_interstitial" -> {
                // True means the placement is still under its cap. With limit 5 and 5 shows
                // recorded, it is false and the ad is skipped. Unknown ids also give false.
                limit = MMKVManageAd.reportInterstitialAdTimes < adConfig!!.limit
            }

            "home_interstitial" -> {
                limit = MMKVManageAd.homeInterstitialAdTimes < adConfig!!.limit
            }

            "app_store_interstitial" -> {
                limit = MMKVManageAd.appStoreInterstitialAdTimes < adConfig!!.limit
            }

            "specific_store_interstitial" -> {
                limit = MMKVManageAd.specificStoreInterstitialAdTimes < adConfig!!.limit
            }
        }


        Log.d(TAG, "限制: $limit")
        if (limit) {
            // Source 1 goes through the SDK; any other value uses an image from manager.
            if (adConfig!!.adSource == 1) {
                loadAd()
            }
            //内网图
            else {
                CoroutineScope(Dispatchers.Main).launch {
                    // The fetch runs on the IO dispatcher, and the result comes back on Main,
                    // where the layout is updated.
                    val adList: List<AdImage>? = withContext(Dispatchers.IO) {
                        manager.getAdImages(adConfig!!.androidId)
                    }
                    // Only the first image is used. A null or empty list counts as a failed
                    // request and skips the ad.
                    val ad = adList?.firstOrNull()
                    if (ad == null) {
                        mCallback.goToNext()

                        report(OperateType.REQUEST_FAIL)
                    } else {
                        report(OperateType.REQUEST_SUCCESS)
                        report(OperateType.LOAD)

                        adLayout.beVisible()
                        adLayout.showIvRoundAd(ad)
                        // The show is counted when the image finishes loading, not when the
                        // request succeeds. A load error skips the ad without reporting.
                        adLayout.setImageLoadedListener {
                            ownAdLoaded = true
                            onOwnAdShow()
                        }
                        adLayout.setImageLoadedErrorListener {
                            ownAdLoaded = false
                            mCallback.goToNext()
                        }
                        adLayout.setImageClickListener {
                            report(OperateType.CLICK)
                            mCallback.click()
                        }

                    }

                }
            }

        } else {
            mCallback.goToNext()
        }

    }

    fun showAd() {
        if (this::interstitialAd.isInitialized) {
            // If the ad is not ready, nothing happens and no callback fires, so the caller is not
            // moved on.
            if (interstitialAd.isAdReady)
                interstitialAd.show(mContext)

        } else {
            ToastUtils.toast("please initAd at first")
        }
    }

    internal fun showCallBack() {
        //展示次数增加
        report(OperateType.SHOW)
        // A countDown of 0 passes the countdown time, auto-close flag and close time along. Any
        // other value shows the ad with only its source.
        if (adConfig!!.countDown == 0)
            mCallback.show(
                adConfig!!.countDownTime,
                adConfig!!.countDownAutoClose,
                adConfig!!.countDownCloseTime,
                source = adConfig!!.adSource
            )
        else
            mCallback.show(source = adConfig!!.adSource)


        // Raises the cap counter that toShowAd checks and resets the interval counter that
        // configAd checks, so the next interval starts from this show.
        when (adConfig!!.id) {
            "report_interstitial" -> {
                MMKVManageAd.reportInterstitialAdTimes = (MMKVManageAd.reportInterstitialAdTimes + 1)
                MMKVManageAd.reportInterstitialAdIntervalTimes = 0
            }

            "home_interstitial" -> {
                MMKVManageAd.homeInterstitialAdTimes = (MMKVManageAd.homeInterstitialAdTimes + 1)
                MMKVManageAd.homeInterstitialAdIntervalTimes = 0
            }

            "app_store_interstitial" -> {
                MMKVManageAd.appStoreInterstitialAdTimes = (MMKVManageAd.appStoreInterstitialAdTimes + 1)
                MMKVManageAd.appStoreInterstitialAdIntervalTimes = 0
            }

            "specific_store_interstitial" -> {
                MMKVManageAd.specificStoreInterstitialAdTimes = (MMKVManageAd.specificStoreInterstitialAdTimes + 1)
                MMKVManageAd.specificStoreInterstitialAdIntervalTimes = 0
            }
        }
    }

    fun report(type: OperateType) {
        Log.d(TAG, "report: ${type.key}")
        // The payload is a JSON object holding only the placement's Android id. For example,
        // androidId "abc" gives {"androidPlacementId":"abc"}.
        val extra = mapOf("androidPlacementId" to adConfig!!.androidId)
        val info = Gson().toJson(extra)
        // Each event is tagged with the config's source and id and the operation's value, so image
        // and SDK events can be told apart.
        val report = Report(adConfig!!.adSource, adConfig!!.id, type.value, info)
        manager.report(report)
    }
}
