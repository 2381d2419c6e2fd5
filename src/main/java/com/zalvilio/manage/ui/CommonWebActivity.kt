/*
 * Shows a WebView page whose address, title-bar flag, watch id and ad config id come in as launch
 * extras. initData registers a connectivity receiver, and each connectivity broadcast calls
 * loadUrl. loadUrl either sets up the WebView and loads the page once, or shows the error view and
 * clears isPageLoaded so the next usable network loads it again. The page reaches the app through
 * JsInterface, which checks currentPageUrl before handing out user data. File inputs park the
 * WebView callback in uploadMessageAboveL until onActivityResult or a cancel path answers it,
 * while adCallback and handler timers drive an optional interstitial ad on top.
 */
package com.zalvilio.manage.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.calvemex.adlibrary.AdCallback
import com.calvemex.adlibrary.MMKVManageAd
import com.calvemex.adlibrary.extensions.beGone
import com.calvemex.adlibrary.extensions.beVisible
import com.calvemex.adlibrary.utils.InterstitialAdUtil
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.utils.extension.isSameSiteAs
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.repo.UploadManage
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.zalvilio.manage.ActivityControl
import com.zalvilio.manage.ui.vm.CommonWebVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityWeekReportBinding

import javax.inject.Inject

import timber.log.Timber

@Route(path = "/app/CommonWebActivity")
class CommonWebActivity : BaseVMActivity<ActivityWeekReportBinding, CommonWebVM>(), ARouterInjectable {
    /**
     * REQUEST_CODE_LOCAL and REQUEST_CODE_CAMERA are matched in onActivityResult to tell a gallery
     * pick from a camera shot.
     */
    companion object {
        private const val REQUEST_CODE_LOCAL = 1001
        private const val REQUEST_CODE_CAMERA = 1002
        private const val PERMISSION_CAMERA = 10001
    }

    /**
     * Filled from the intent by the ARouter injector and can become null there; onResume
     * dereferences it with !!, so a launch must supply it.
     */
    @JvmField
    var url: String? = ""

    @JvmField
    var configAdId: String? = null

    /**
     * Read with !! in getUserInfo, so the page may only ask for user info when this extra was
     * supplied.
     */
    @JvmField
    var watchId: String? = null

    //新开title
    @JvmField
    var needTitleBar: Boolean = false

    @Inject
    lateinit var interstitialUtil: InterstitialAdUtil
    /**
     * Bound to the looper of the creating thread; it runs the ad auto-close timers, and
     * adCallback.goToNext clears every pending post on it.
     */
    var handler = Handler(Looper.myLooper()!!)
    override fun getLayoutId(): Int {
        return R.layout.activity_week_report
    }

    /**
     * Handles camera, gallery and permission flows for file uploads; createHost in initView must
     * run before any selection is started.
     */
    private val uploadManage = UploadManage()

    // The page is loaded once; losing the network clears this so it loads again when the network
    // is back.
    private var isPageLoaded = false

    /**
     * Written on the UI thread in loadUrl and onPageStarted, but read by JsInterface methods,
     * which WebView calls on its own background thread, so it is volatile.
     */
    @Volatile
    private var currentPageUrl: String? = null
    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(this, getViewModelFactory())[CommonWebVM::class.java])
    }

    /**
     * mContext is assigned here, so statusBarHeight and the file chooser popup must not be used
     * before initView runs.
     */
    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        uploadManage.createHost(this)
        mContext = this
    }

    override fun initData() {
        super.initData()
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver runs soon after registration
        // with the current state, and that first call is what loads the page.
        registerReceiver(netWorkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        //初始化广告功能
        val list = MMKVManageAd.adConfigList
        // Ends up as the androidId of the last config entry whose id contains the key; it stays
        // empty when the list is empty or nothing matches.
        var identifier = ""
        if (list.isNullOrEmpty().not()) {
            list?.forEach {
                // Only the three known ad ids produce a key; any other configAdId gives "", which
                // every id contains, but the when below then starts no ad.
                val key = when (configAdId) {
                    "app_store_interstitial" -> "app_store_interstitial"
                    "specific_store_interstitial" -> "specific_store_interstitial"
                    "report_interstitial" -> "report_interstitial"
                    else -> ""
                }
                // Substring match: an entry with id "report_interstitial_v2" and a non-blank
                // androidId matches the key "report_interstitial".
                if (it.id.contains(key).and(it.androidId.isNullOrBlank().not())) {
                    identifier = it.androidId ?: ""
                }
            }
        }
        // Each branch passes configAdId through as the last argument; a null or unknown configAdId
        // starts no ad.
        when (configAdId) {
            "app_store_interstitial" -> {
                //插屏广告
                interstitialUtil.initAd(
                    this,
                    identifier,
                    adCallback,
                    dataBinding.moonAdLayout,
                    "app_store_interstitial"
                )
            }
            "specific_store_interstitial" -> {
                //插屏广告
                interstitialUtil.initAd(
                    this,
                    identifier,
                    adCallback,
                    dataBinding.moonAdLayout,
                    "specific_store_interstitial"
                )
            }
            "report_interstitial" -> {
                //报告插屏广告
                interstitialUtil.initAd(
                    this,
                    identifier,
                    adCallback,
                    dataBinding.moonAdLayout,
                    "report_interstitial"
                )
            }
        }

    }

    private val netWorkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {

            val manager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // A null network and a network that is not available both lead to the error view.
            val activeNetwork = manager.activeNetworkInfo
            if (null != activeNetwork) {
                if (activeNetwork.isAvailable) {
                    loadUrl(true)
                } else {
                    loadUrl(false)
                }
            } else {
                loadUrl(false)
            }
        }
    }

    private fun goToNextOperate() {
        dataBinding.moonAdLayout.beGone()
    }

    /**
     * Ad events drive the overlay views: source 2 uses adBack, moonAdLayout and closeView in this
     * layout, while source 1 closes a separate ad activity.
     */
    var adCallback = object : AdCallback() {
        override fun show(source: Int) {
            super.show(source)
            when (source) {
                // Without a countdown, the close view starts its default timer, and jumping hides
                // all three overlay views.
                2 -> {
                    dataBinding.adBack.beVisible()
                    dataBinding.closeView.beVisible()
                    dataBinding.closeView.startTvTimer()
                    dataBinding.closeView.setJumpListener {
                        dataBinding.adBack.beGone()
                        dataBinding.moonAdLayout.beGone()
                        dataBinding.closeView.beGone()
                    }
                }
            }
        }

        // Clearing every handler post stops a pending auto-close from running after the ad has
        // already been dismissed.
        override fun goToNext() {
            super.goToNext()
            dataBinding.adBack.beGone()
            dataBinding.moonAdLayout.beGone()
            dataBinding.closeView.beGone()
            handler.removeCallbacksAndMessages(null)
        }

        // countDownTime is in seconds and is multiplied by 1000 for the handler, so 5 schedules
        // the close after 5000 ms.
        override fun show(countDownTime: Int, autoClose: Int, countDownCloseTime: Int, source: Int) {
            super.show(countDownTime, autoClose, countDownCloseTime, source)
            when (source) {
                1 -> {
                    // An autoClose of 0 means the top ad activity is finished once the countdown
                    // ends; any other value posts nothing.
                    if (autoClose == 0) {
                        handler.postDelayed({
                            ActivityControl.getInstance().finishTopAdActivity()
                        }, countDownTime * 1000L)
                    }
                }
                2 -> {
                    dataBinding.closeView.beVisible()
                    dataBinding.adBack.beVisible()
                    // With autoClose 0, the overlay hides itself after the countdown; the close
                    // view also runs its own timer and can hide it earlier on jump.
                    if (autoClose == 0) {
                        handler.postDelayed({
                            dataBinding.adBack.beGone()
                            dataBinding.moonAdLayout.beGone()
                            dataBinding.closeView.beGone()
                        }, countDownTime * 1000L)
                    }
                    dataBinding.closeView.startTvTimer(countDownTime, countDownCloseTime)
                    dataBinding.closeView.setJumpListener {
                        dataBinding.adBack.beGone()
                        dataBinding.moonAdLayout.beGone()
                        dataBinding.closeView.beGone()
                    }
                }
            }
        }
    }

    /**
     * Called on every connectivity broadcast, so the WebView clients and settings are set again on
     * each usable network, while the page itself loads only once.
     */
    private fun loadUrl(isNetUsable: Boolean) {
        if (isNetUsable) {
            dataBinding.toolbar.visibility = View.GONE
            dataBinding.netError.visibility = View.GONE
            dataBinding.webView.visibility = View.VISIBLE
            // With the title bar the toolbar sits above the page; without it the WebView is pushed
            // below the status bar instead.
            if (needTitleBar) {
                dataBinding.toolbar.visibility = View.VISIBLE
            } else {
                fixStatusBarMargin(dataBinding.webView)
            }
            dataBinding.webView.webChromeClient = SettingWebChromeClient()
            dataBinding.webView.settings.javaScriptEnabled = true
            dataBinding.webView.webViewClient = SettingWebViewClient()
            dataBinding.webView.settings.domStorageEnabled = true
            dataBinding.webView.settings.setAppCacheEnabled(true)
            // The flag keeps repeated "network available" broadcasts from reloading the page; the
            // error branch clears it so a later reconnect loads the page again.
            if (!isPageLoaded) {
                isPageLoaded = true
                // The bridge is exposed to page JavaScript under the name "android";
                // currentPageUrl is set to the starting address before the load begins.
                dataBinding.webView.addJavascriptInterface(JsInterface(this), "android")
                currentPageUrl = url
                dataBinding.webView.loadUrl(url)
            }
        } else {
            // The toolbar is shown here so the user can still go back or finish while the page is
            // hidden.
            isPageLoaded = false
            dataBinding.toolbar.visibility = View.VISIBLE
            dataBinding.netError.visibility = View.VISIBLE
            dataBinding.webView.visibility = View.GONE
            ToastUtils.toast(R.string.net_connect_error_please_try_again)
        }
    }

    override fun onResume() {
        super.onResume()
        // Once the user has moved away from the first page and the opened address is the pay page,
        // returning to the activity loads the pay page's reload variant.
        if (dataBinding.webView.canGoBack() && url!!.contains("/pages/pay/index")) {
            dataBinding.webView
                .loadUrl("http://help.example/#/pages/pay/index?action=reload")
        }

    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the receiver is unregistered after
        // it.
        dataBinding.webView.destroy()
        super.onDestroy()
        unregisterReceiver(netWorkReceiver)
    }

    override fun initListener() {
        super.initListener()
        // Toolbar back steps back through WebView history first and finishes the activity only
        // when there is none.
        dataBinding.toolbar.setNavigationOnClickListener {
            if (dataBinding.webView.canGoBack()) {
                dataBinding.webView.goBack()
            } else {
                finish()
            }
        }
        dataBinding.btnReload.setBtnListener {
            ToastUtils.toast(R.string.net_connect_error_please_try_again)
        }
        // When the permission dialog closes with a false result, the pending chooser callback gets
        // null so the page's file input is not left waiting.
        uploadManage.setOnPermissionDialogDismiss {
            if (!it) {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL?.onReceiveValue(null)
                }
                uploadMessageAboveL = null
            }
        }
    }

    /**
     * Back steps back in WebView history except on the pay reload page, where the activity handles
     * back itself.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.webView.canGoBack()
            && dataBinding.webView.url != "http://help.example/#/pages/pay/index?action=reload"
        ) {
            dataBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        // clearCache(false) drops only the in-memory cache and keeps disk files.
        dataBinding.webView.clearCache(false)
        super.onStop()
    }

    inner class SettingWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Recorded before the page runs so the bridge checks the page now loading.
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Returning false lets the WebView load http and https itself; every other scheme returns
         * true, so the WebView never tries to load it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, req: WebResourceRequest?): Boolean {
            if (req == null) {
                return false
            }
            val url = req.url.toString() + ""
            Timber.tag("redirect_url").d("url = $url")
            if (url.startsWith("http:") || url
                    .startsWith("https:")
            ) {
                return false
            }
            // Payment-app scheme URLs are sent to an external app; when no app can open them, the
            // failure is caught and a toast is shown instead.
            if (url.startsWith("alipays://platformapi/startApp?")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.toast(R.string.not_install_alipay)
                    // 防止crash (如果手机上没有安装处理某个scheme开头的url
                    // 的APP, 会导致crash)
                    e.printStackTrace()
                }
            }
            if (url.startsWith("weixin://wap/pay?")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    // For this scheme the WebView also steps back, off the page that led to the
                    // payment link.
                    view?.goBack()
                    ToastUtils.toast(R.string.not_install_wechat)
                    // 防止crash (如果手机上没有安装处理某个scheme开头的
                    // url的APP, 会导致crash)
                    e.printStackTrace()
                }
            }
            // A tel: link such as "tel:123" opens the platform's dial handling through
            // ACTION_VIEW.
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
            return true
        }
    }

    inner class SettingWebChromeClient : WebChromeClient() {

        /**
         * The page's title becomes the toolbar title, which is visible only when needTitleBar is
         * set or the error view is showing.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            dataBinding.toolbar.title = title
        }

        /**
         * Returning true tells the WebView that the app will answer filePathCallback, so every
         * path must later call it exactly once, with null on cancel.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            uploadMessageAboveL = filePathCallback
            // Touching outside cannot dismiss the list, so the user must pick an item, and the
            // cancel item answers the callback.
            XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .asBottomList(
                    null, resources.getStringArray(R.array.photo_menu)//数据源
                ) { position, text ->

                    when (position) {
                        // Position 0 prepares the app directories and then takes a camera shot;
                        // the result arrives as REQUEST_CODE_CAMERA.
                        0 -> {
                            PathUtils.getInstance().initDirs(mContext)
                            uploadManage.selectPicFromCamera()
                        }

                        1 -> {
                            uploadManage.selectPicFromLocal()
                        }

                        else -> {
                            // Any other item, the menu's cancel entry, answers null so the page
                            // can open the chooser again.
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL!!.onReceiveValue(null)
                            }
                            uploadMessageAboveL = null
                        }
                    }
                }.bindItemLayout(com.calvemex.widget.R.layout.item_bottom_menu_center)
                .show()
            return true
        }
    }

    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the array-style callback from onShowFileChooser until a result or a cancel answers it;
     * uploadMessage is never assigned in this class.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK skip this block and fall through to the null answer below.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_LOCAL -> {
                    // With nothing waiting, a gallery result is ignored.
                    if (null == uploadMessage && null == uploadMessageAboveL) return
                    val result = if (data == null || resultCode != RESULT_OK) null else data.data
                    if (uploadMessageAboveL != null) {
                        onActivityResultAboveL(requestCode, resultCode, data)
                    } else if (uploadMessage != null) {
                        uploadMessage!!.onReceiveValue(result)
                        uploadMessage = null
                    }
                }

                REQUEST_CODE_CAMERA->{
                    // The camera path reads the URI stored by uploadManage and answers with a
                    // one-element array.
                    val uris = arrayOf(uploadManage.getCameraUri()!!)
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL!!.onReceiveValue(uris)
                        uploadMessageAboveL = null
                    }
                }
            }
        }
        // Any callback still pending at this point, for example after a cancelled or unknown
        // request, is answered with null.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the URI array for a gallery pick: clipData gives one entry per selected item, and a
     * non-null dataString replaces that with a single parsed URI.
     */
    private fun onActivityResultAboveL(
        requestCode: Int, resultCode: Int,
        intent: Intent?,
    ) {
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        val item = clipData.getItemAt(i)
                        item.uri
                    }
                }
                // For example, clipData with 3 items and a null dataString gives 3 URIs, while any
                // dataString gives exactly 1.
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        // The non-null assertion relies on onActivityResult calling this only when
        // uploadMessageAboveL is set.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    private lateinit var mContext: Context
    /**
     * Looks up the platform's status bar height dimension in pixels through mContext, so it is
     * valid only after initView.
     */
    val statusBarHeight: Int
        get() {
            val resourceId = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            return mContext.resources.getDimensionPixelSize(resourceId)
        }

    private fun fixStatusBarMargin(vararg views: View) {
        views.forEach {
            it.layoutParams.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    // The check keeps repeated calls from stacking: with a height of 63, a margin
                    // of 0 becomes 63, and the next call finds 63 not below 63 and leaves it.
                    if (this.topMargin < statusBarHeight) {
                        this.topMargin = this.topMargin + statusBarHeight
                        it.requestLayout()
                    }
                }
            }
        }
    }

    inner class JsInterface(val mContext: Context) {

        @JavascriptInterface
        fun getUserInfo(): String {
            // Only the opened page's site and the app's pay page get the user's data.
            if (!currentPageUrl.isSameSiteAs(url) && !currentPageUrl.isSameSiteAs("http://help.example/#/pages/pay/index")) {
                // Pages that fail the check receive an empty string rather than JSON.
                return ""
            }
            // key and iv come from two separate getSecretKey calls, and isAdmin from the current
            // binding, so the last two may be null.
            val userInfo = UserInfo(
                userId = MMKVManage.uid,
                watchId = watchId!!,
                token = MMKVManage.token,
                key = MMKVManage.getSecretKey()?.key,
                iv = MMKVManage.getSecretKey()?.iv,
                isAdmin = MMKVManage.getCurrentBind()?.isAdmin
            )
            Log.d(
                "getUserInfo", """${MMKVManage.uid},
                ${watchId!!},
                ${MMKVManage.getCurrentBind()?.isAdmin}""".trimIndent()
            )
            // Gson serializes by property name and by default omits null fields, so a missing key,
            // iv or isAdmin is absent from the JSON.
            return Gson().toJson(userInfo)
        }

        @JavascriptInterface
        fun toLocationTrack() {
            // Opens MainActivity through ARouter with extra_main_page set to 1.
            ARouter.getInstance()
                .build("/app/MainActivity")
                .withInt("extra_main_page", 1)
                .navigation()

        }

        @JavascriptInterface
        fun finishPage() {
            finish()
        }

        @JavascriptInterface
        fun runToWxKf() {
            // Opens a fixed address in whatever app handles ACTION_VIEW for it.
            val url =
                "https://customer.example/?wxCustomerUrl=https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /**
     * The JSON shape returned to the page by getUserInfo; its property names become the JSON keys.
     */
    data class UserInfo(
        val userId: String,
        val watchId: String,
        val token: String,
        val key: String?,
        val iv: String?,
        val isAdmin: Boolean?
    )
}
