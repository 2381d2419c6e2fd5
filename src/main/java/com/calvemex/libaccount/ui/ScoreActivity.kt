/*
 * Shows a web page from the routed url in a WebView and gives its script a bridge named android
 * for navigation, closing the screen and reading the signed-in user's data. The toolbar keeps
 * eternalTitle when one is passed and otherwise follows each page's title. currentPageUrl is set
 * from url before the first load and then from every onPageStarted, and getUserInfo compares it
 * with url before answering. The back key and the toolbar home button step back through WebView
 * history before leaving the activity.
 */
package com.calvemex.libaccount.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivityScoreBinding
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.utils.extension.isSameSiteAs
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseCommonActivity
import com.calvemex.libcommon.utils.MMKVManage

import timber.log.Timber

@Route(path = "/account/ScoreActivity")
class ScoreActivity : BaseCommonActivity<ActivityScoreBinding>(), ARouterInjectable {
    /**永不改变的标题*/
    @JvmField
    var eternalTitle: String? = null
    /**
     * getUserInfo asserts this with !!, so a page calling that method needs the route to have
     * passed watchId.
     */
    @JvmField
    var watchId: String? = null
    // url
    @JvmField
    var url: String? = ""

    @Volatile
    private var currentPageUrl: String? = null

    override fun getLayoutId(): Int
        = R.layout.activity_score

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)
        if (!eternalTitle.isNullOrBlank()) {
            toolbar.title = eternalTitle
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.btnRecord.setOnClickListener {
            ARouter.getInstance().build("/app/IntegralRecordAdapter").navigation()
        }
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        dataBinding.apply {
            webView.webChromeClient = SettingWebChromeClient()
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = SettingWebViewClient()
            webView.settings.domStorageEnabled = true
            //支持缓存
            webView.settings.setAppCacheEnabled(true)
            // Page script reaches JsInterface as window.android, and whatever page the WebView is
            // showing can call these methods, which is why getUserInfo checks currentPageUrl.
            webView.addJavascriptInterface(JsInterface(this@ScoreActivity), "android")
            // Seeded before loadUrl so the check in getUserInfo compares against url until
            // onPageStarted reports the page actually loading.
            currentPageUrl = url
            webView.loadUrl(url)
        }
    }

    override fun onDestroy() {
        dataBinding.webView.destroy()
        super.onDestroy()
    }

    /**
     * 设置标题
     */
    inner class SettingWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // 只有当没传值时才需要刷新title
            if (eternalTitle.isNullOrBlank()) {
                setToolbarTitle(title)
            }
        }
    }

    inner class SettingWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Recorded before the page runs so the bridge checks the page now loading.
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        /**
         * http and https URLs return false so the WebView loads them itself. Any other scheme,
         * such as tel: or mailto:, goes to an ACTION_VIEW intent, and the exception from a missing
         * handler is ignored. Returning true keeps the WebView from loading it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.run {
                Timber.tag("urlLoading").d(this)
                if (startsWith("http:") || startsWith("https:")) {
                    return false
                }

            }
            //处理非http、https开头的url
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
            }
            return true
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataBinding.webView.canGoBack()) {
                dataBinding.webView.goBack()//返回上一页面
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    //A WebView should call goBack() on its webview rather than defer to Activity
    //That home/up button should do the same as pressing the back button in this case.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (dataBinding.webView.canGoBack()) {
                dataBinding.webView.goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The activity itself is not added with addJavascriptInterface; pages reach this through
     * JsInterface.toScoreActivity.
     */
    @JavascriptInterface
    fun toScoreActivity() {
        //跳转积分兑换页
        ARouter.getInstance().build("/app/IntegralTransferActivity").navigation()
    }

    inner class JsInterface(val mContext: Context) {

        @JavascriptInterface
        fun toScoreActivity() {
            this@ScoreActivity.toScoreActivity()
        }

        @JavascriptInterface
        fun getUserInfo(): String {
            // Only a page on the opened page's scheme and host gets the user's data.
            if (!currentPageUrl.isSameSiteAs(url)) {
                return ""
            }
            // Gson omits null fields by default, so a missing secret key or bind drops key, iv or
            // isAdmin from the JSON rather than writing null.
            return Gson().toJson(
                UserInfo(
                    userId = MMKVManage.uid,
                    watchId = watchId!!,
                    token = MMKVManage.token,
                    key = MMKVManage.getSecretKey()?.key,
                    iv = MMKVManage.getSecretKey()?.iv,
                    isAdmin = MMKVManage.getCurrentBind()?.isAdmin
                )
            )
        }

        @JavascriptInterface
        fun finishPage() {
            finish()
        }

        @JavascriptInterface
        fun toIntegralInvest() {
            // Opens another instance of this route with a fixed title and no url or watchId extra.
            ARouter.getInstance().build("/account/ScoreActivity")
                .withString("eternalTitle", "sdsdsdsd")
                .navigation()
        }

        @JavascriptInterface
        fun toLocationTrack() {
            ARouter.getInstance().build("/app/FootprintActivity").navigation()
        }
    }

    /**
     * Serialized by Gson, so these property names are the JSON keys the page reads.
     */
    data class UserInfo(
        val userId: String,
        val watchId: String,
        val token: String,
        val key: String?,
        val iv: String?,
        val isAdmin: Boolean?,
    )
}
