/*
 * Shows a help page in a WebView with JavaScript on, and exposes a bridge object named "android"
 * that lets the page read the signed-in user's ids, token, key material and admin flag as JSON, or
 * close the screen. The WebViewClient records each page's URL as it starts loading, and the bridge
 * answers only when that URL passes isSameSiteAs against url. The back key and the toolbar's home
 * button step back through web history before leaving. The toolbar title comes from eternalTitle
 * when it is set, and otherwise from the page title.
 */
package com.calvemex.libaccount.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivityHelpBinding
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.utils.extension.isSameSiteAs
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseCommonActivity
import com.calvemex.libcommon.utils.MMKVManage

class HelpActivity : BaseCommonActivity<ActivityHelpBinding>(), ARouterInjectable {

    @JvmField
    var eternalTitle: String? = null

    @JvmField
    var url: String = ""

    @Volatile
    private var currentPageUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_help

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)
        //如果需要一直是一个标题，请将标题传进来
        if (!eternalTitle.isNullOrBlank()) {
            toolbar.title = eternalTitle
        }
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        dataBinding.webView.run {
            webChromeClient = SettingWebChromeClient()
            settings.javaScriptEnabled = true
            webViewClient = SettingWebViewClient()
        }
        // This replaces any url injected from the intent, so both the loaded page and the
        // reference for the bridge's site check are this fixed address. currentPageUrl is seeded
        // before the load starts.
        url = "http://help.example/#/pages/help/index"
        currentPageUrl = url
        // The object is registered before loadUrl so the first page already sees it as
        // window.android.
        dataBinding.webView.addJavascriptInterface(JsInterface(this), "android")
        dataBinding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        // The WebView is torn down before the activity's own teardown.
        dataBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the WebView's history. It falls through to the default handling
            // only when there is no earlier page.
            if (dataBinding.webView.canGoBack()) {
                dataBinding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //返回键
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow follows the same rule as the back key above.
            if (dataBinding.webView.canGoBack()) {
                dataBinding.webView.goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * web容器配置
     */
    inner class SettingWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A fixed eternalTitle always wins. Otherwise page titles containing ".com" are
            // skipped, so "help.example.com" leaves the toolbar unchanged while "FAQ" replaces it.
            if (eternalTitle.isNullOrBlank() && title != null && !title.contains(".com")) {
                setToolbarTitle(title)
            }
        }
    }

    /**
     * web客户端配置
     */
    inner class SettingWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Recorded before the page runs so the bridge checks the page now loading.
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning false lets this WebView load every link itself, so each navigation passes
            // through onPageStarted and updates currentPageUrl.
            return false
        }
    }

    //js交互
    inner class JsInterface(val mContext: Context) {
        @JavascriptInterface
        fun getUserInfo(): String {
            // Only a page on the help page's scheme and host gets the user's data.
            if (!currentPageUrl.isSameSiteAs(url)) {
                // A page that fails the check gets an empty string rather than JSON.
                return ""
            }
            // Gson leaves out null fields by default, so a missing secret key or current bind
            // drops key, iv or isAdmin from the JSON.
            val userInfo = UserInfo(MMKVManage.uid, MMKVManage.bind_id, MMKVManage.token,
                    MMKVManage.getSecretKey()?.key, MMKVManage.getSecretKey()?.iv, MMKVManage.getCurrentBind()?.isAdmin)
            return Gson().toJson(userInfo)
        }

        //关闭页面
        @JavascriptInterface
        fun finishPage() {
            // The page can close the screen on its own through this call.
            finish()
        }
    }

    /**
     * h5要获取的用户信息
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
