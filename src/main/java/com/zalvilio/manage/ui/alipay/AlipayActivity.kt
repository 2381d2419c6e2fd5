/*
 * Shows one fixed web page in a WebView and hands it a JSON bundle of user and payment parameters
 * through a JavaScript bridge. initData looks for the parameters in order: first in the fields set
 * by the generated injector, then in the intent's extras bundle under other keys, and finally in a
 * cache fetched by AlipayVM and delivered through observerData. The first two sources call
 * loadAlipay directly. The cache source calls it when the cache LiveData emits, whether or not a
 * cache was found. SettingWebViewClient records each page URL as it starts, and
 * JsInterface.getUserInfo answers only while that URL is on the same site as the fixed page.
 */
package com.zalvilio.manage.ui.alipay

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.utils.extension.isSameSiteAs
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityAlipayBinding
import timber.log.Timber

@Route(path = "/app/AlipayActivity")
class AlipayActivity @JvmOverloads constructor(private val layoutId: Int = R.layout.activity_alipay) :
    BaseVMActivity<ActivityAlipayBinding, AlipayVM>(), ARouterInjectable {

    private lateinit var mContext: Context

    /**
     * The page that loadAlipay opens and the site that isAlipayPage compares against.
     */
    private val alipayPageUrl = "https://alipay-active.app.example"

    @Volatile
    private var currentPageUrl: String? = null

    @JvmField
    var watchId: String? = null

    @JvmField
    var sign: String? = null

    @JvmField
    var timestamp: String? = null

    @JvmField
    var appid: String? = null

    @JvmField
    var bodyStr: String? = null

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[AlipayVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        // statusBarHeight reads mContext, so fixStatusBarMargin must not run before this
        // assignment.
        mContext = this
    }

    override fun initData() {
        super.initData()
        viewModel.also {
            // If the injector set watchId, the page loads without looking at the bundle or the
            // cache.
            if (watchId != null) {
                Timber.tag("alipay_page").d("initData1 watchId = $watchId,sign = $sign ,timestamp = $timestamp,appid =  $appid,bodyStr = $bodyStr")
                loadAlipay()
                return
            }
            val bundle = intent.extras
            if (bundle != null) {
                // These assignments overwrite any injected sign, timestamp, appid and bodyStr,
                // even with null, before watchId is checked.
                watchId = bundle.getString("alipay_watchId")
                sign = bundle.getString("alipay_sign")
                timestamp = bundle.getString("alipay_timestamp")
                appid = bundle.getString("alipay_appId")
                bodyStr = bundle.getString("alipay_bodyStr")
                if (watchId != null) {
                    Timber.tag("alipay_page").d("initData2 watchId = $watchId,sign = $sign ,timestamp = $timestamp,appid =  $appid,bodyStr = $bodyStr")
                    loadAlipay()
                    return
                }
                // The reply to this request arrives in the cache observer set up in observerData,
                // which then loads the page.
                it.getCache_2()
            } else {
                it.getCache_2()
            }
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.apply {
            // A null result still loads the page, with watchId taken from MMKVManage.bind_id and
            // the other fields kept as they were.
            cache.observe(this@AlipayActivity) {
                if (it != null) {
                    watchId = it.watchId
                    sign = it.sign
                    timestamp = it.timestamp
                    appid = it.appid
                    bodyStr = it.bodyStr
                    Timber.tag("alipay_page").d("cache true watchId = $watchId,sign = $sign ,timestamp = $timestamp,appid =  $appid,bodyStr = $bodyStr")
                    loadAlipay()
                } else {
                    watchId = MMKVManage.bind_id
                    Timber.tag("alipay_page").d("cache false watchId = $watchId,sign = $sign ,timestamp = $timestamp,appid =  $appid,bodyStr = $bodyStr")
                    loadAlipay()
                }
            }
        }
    }

    private fun loadAlipay() {
        dataBinding.toolbar.visibility = View.GONE
        dataBinding.netError.visibility = View.GONE
        dataBinding.webView.visibility = View.VISIBLE
        fixStatusBarMargin(dataBinding.webView)
        dataBinding.webView.webChromeClient = SettingWebChromeClient()
        // JavaScript must be on for the page to call the bridge registered below.
        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.webViewClient = SettingWebViewClient()
        dataBinding.webView.settings.domStorageEnabled = true
        dataBinding.webView.settings.setAppCacheEnabled(true)
        // Page scripts see this object as window.android and can call only its two
        // @JavascriptInterface methods.
        dataBinding.webView.addJavascriptInterface(JsInterface(this), "android")
        dataBinding.webView.loadUrl(alipayPageUrl)
    }

    /**
     * isSameSiteAs takes a nullable receiver, so getUserInfo can pass the URL before any page has
     * started.
     */
    private fun isAlipayPage(url: String?): Boolean = url.isSameSiteAs(alipayPageUrl)

    /**
     * getIdentifier returns 0 if the platform dimen is absent, and getDimensionPixelSize then
     * throws Resources.NotFoundException.
     */
    val statusBarHeight: Int
        get() {
            val resourceId = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            return mContext.resources.getDimensionPixelSize(resourceId)
        }

    private fun fixStatusBarMargin(vararg views: View) {
        for (view in views) {
            val margin = view.layoutParams as? ViewGroup.MarginLayoutParams
            // The height is added only when the margin is smaller, so a repeated loadAlipay does
            // not push the view down twice. For example, with a 72 px bar a margin of 0 becomes 72
            // and then stays 72.
            if (margin != null && margin.topMargin < statusBarHeight) {
                margin.topMargin += statusBarHeight
                view.requestLayout()
            }
        }
    }

    inner class SettingWebChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            dataBinding.toolbar.setTitle(title)
        }
    }

    inner class SettingWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The URL is recorded before the page's scripts run, so getUserInfo checks the site of
            // the page now loading rather than the previous one.
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning false lets the WebView load the URL itself.
            if (request==null){
                return false
            }

            val url = request.url.toString()
            Timber.tag("redirect_url").d("url = $url")
            // Only plain web links stay inside the WebView; other schemes are swallowed
            return !(url.startsWith("http:") || url.startsWith("https:"))
        }
    }

    inner class JsInterface(val mContext: Context) {

        @JavascriptInterface
        fun getUserInfo(): String {
            // Gives an empty string, not JSON, while the current page is on another site, so pages
            // reached by navigation get no user data.
            if (!isAlipayPage(currentPageUrl)) {
                return ""
            }
            // Each call reads MMKVManage afresh. watchId!! throws if watchId is still null when
            // the page asks.
            val userInfo =
                UserInfo(
                    MMKVManage.uid,
                    watchId!!,
                    MMKVManage.token,
                    MMKVManage.getSecretKey()?.key,
                    MMKVManage.getSecretKey()?.iv,
                    MMKVManage.getCurrentBind()?.isAdmin,
                    ActiveData(sign, timestamp, appid, bodyStr)
                )
            // With Gson's default settings null fields are left out, and activeData becomes a
            // nested object.
            return Gson().toJson(userInfo)
        }

        @JavascriptInterface
        fun finishPage() {
            // Lets the page close this activity; finish belongs to the enclosing AlipayActivity.
            finish()
        }
    }

    /**
     * The property names become the JSON keys the page reads, so renaming one changes the bridge
     * output.
     */
    data class UserInfo(
        val userId: String,
        val watchId: String,
        val token: String,
        val key: String?,
        val iv: String?,
        val isAdmin: Boolean?,
        val activeData: ActiveData? = null,
    )
    data class ActiveData(
        val sign: String?,
        val timestamp: String?,
        val appid: String?,
        val bodyStr: String?
    )
}
