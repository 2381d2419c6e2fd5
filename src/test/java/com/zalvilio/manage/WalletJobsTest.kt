/*
 * Tests the points wallet, the points and Alipay activation web pages, the shared web screen and
 * the mine tab's help, service, about and feedback screens against the test backend under
 * Robolectric. setUp signs in, stores the backend's session key and IV as the SecretKey that page
 * bridges hand out, and makes watch 20001 current as admin. Each test then puts replies, opens a
 * screen by intent or route, and checks requests through requestsTo. Web screens are driven
 * through their ShadowWebView. Page starts and link loads are invoked by hand on the screen's
 * WebViewClient. That lets one test move a page between hosts and check what the "android" bridge
 * returns for each.
 */
package com.zalvilio.manage

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libaccount.ui.AboutActivity
import com.calvemex.libaccount.ui.FeedBackActivity
import com.calvemex.libaccount.ui.HelpActivity
import com.calvemex.libaccount.ui.ScoreActivity
import com.calvemex.libaccount.ui.UserDirectionsActivity
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.entity.SecretKey
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.yinling.R
import com.zalvilio.manage.AppHarness.backend
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.AppHarness.nextStarted
import com.zalvilio.manage.AppHarness.requestsTo
import com.zalvilio.manage.ui.CommonWebActivity
import com.zalvilio.manage.ui.MainActivity
import com.zalvilio.manage.ui.ServiceActivity
import com.zalvilio.manage.ui.alipay.AlipayActivity
import com.zalvilio.manage.ui.wallet.IntegralRecordActivity
import com.zalvilio.manage.ui.wallet.IntegralTransferActivity
import com.zalvilio.manage.ui.wallet.WalletActivity
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The points wallet and pages, Alipay activation, the web screen, help,
 * customer service, about and feedback, against the backend stand-in, signed in with watch 20001.
 * Web pages render nothing here: each page is checked by its URL, its bridge and what the app does
 * with the bridge's calls.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    companion object {
        /**
         * Starts the backend once for the class, with its default data.
         */
        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend()
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()

        const val POINT = "/app-api/pay/wallet-point/"

        /**
         * The same depth-first walk as in SafetyJobsTest, listing each parent before its children.
         */
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        fun Activity.shows(text: String) = all(window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }
        fun <T : Activity> open(intent: Intent): T = AppHarness.open<T>(intent).get()
        /**
         * Each pair becomes a string extra on the router postcard; the intent the navigation
         * started is returned for opening.
         */
        fun route(path: String, vararg extras: Pair<String, String>): Intent {
            ARouter.getInstance().build(path).apply { extras.forEach { withString(it.first, it.second) } }.navigation()
            return nextStarted()
        }
        /**
         * The shadow exposes the last loaded URL, the registered JavaScript interfaces and the
         * clients set on the view.
         */
        fun Activity.web(id: Int) = shadowOf(findViewById<WebView>(id))
        /**
         * Sends the connectivity broadcast, so screens listening for it check the network again
         * and load or show their error view.
         */
        fun online() = RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        fun toast(): String? = ShadowToast.getTextOfLatestToast()
        fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)
    }

    @Before
    fun setUp() {
        AppHarness.resetRouter()
        AppHarness.signIn()
        // Bridges that return "key" read this value, which is what the points test compares
        // against.
        MMKVManage.setSecretKey(SecretKey(backend.sessionKeyBase64, backend.sessionIvBase64))
        MMKVManage.setCurrentBind(BindUserEntity().apply { userId = "20001"; name = "Grandma"; isadmin = 1 })
    }

    @After
    fun tearDown() = AppHarness.reset()

    @Test
    fun walletShowsBalanceAndBothRecordLists() {
        // Balance 120 and the nickname shown on the wallet.
        backend.put(POINT + "residuePoint", """{"data":{"userId":"20001","point":120,"niceName":"Grandma"}}""")
        // A record of 20 points shown as "+ 20" on the first tab.
        backend.put(POINT + "obtainOrConsumeRecord", """{"data":{"total":1,"list":[{"recordName":"Daily walk","numbers":20,"createTime":"1700000000000","type":1,"pointType":1,"price":0}]}}""")
        val wallet = open<WalletActivity>(Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java))
        idleUntil { wallet.shows("120") && wallet.shows("+ 20") }
        assertTrue(wallet.shows("Grandma"))
        assertTrue(requestsTo(POINT + "residuePoint").last().body.contains("\"userId\":\"20001\""))
        // The second tab shows the same reply's 20 as "- 20", because the reply does not depend on
        // the request.
        wallet.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idleUntil { wallet.shows("- 20") }
        // The set of pointType values sent must be {1, 2}, so each tab asked for its own kind.
        val kinds = requestsTo(POINT + "obtainOrConsumeRecord").map { JSONObject(it.body).getInt("pointType") }
        assertEquals(setOf(1, 2), kinds.toSet())

        // No records yet: the list gives way to the empty view.
        backend.put(POINT + "obtainOrConsumeRecord", """{"data":{"total":0,"list":[]}}""")
        val empty = open<WalletActivity>(Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java))
        // An empty list hides the record list (GONE).
        idleUntil { all(empty.window.decorView).any { it.id == R.id.rv_record && it.visibility == View.GONE } }
        // A reply without a list shows the empty view as well.
        backend.put(POINT + "obtainOrConsumeRecord", """{"data":{"total":0}}""")
        val none = open<WalletActivity>(Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java))
        // A reply with no list field at all is treated like an empty one.
        idleUntil { all(none.window.decorView).any { it.id == R.id.rv_record && it.visibility == View.GONE } }
    }

    @Test
    fun pointsPageBridgeAndItsRecordScreens() {
        val url = "http://payment.service.example/"
        // Both extras reach the screen, which loads the given URL in its web view.
        val score = open<ScoreActivity>(route("/account/ScoreActivity", "url" to url, "watchId" to "20001"))
        assertEquals(url, score.web(R.id.web_view).lastLoadedUrl)
        // The page bridge is registered under the name "android".
        val bridge = score.web(R.id.web_view).getJavascriptInterface("android") as ScoreActivity.JsInterface
        val info = JSONObject(bridge.getUserInfo())
        assertEquals("20001", info.getString("watchId"))
        // The bridge hands the page the stored token, the session key and the admin flag of the
        // current watch.
        assertEquals(MMKVManage.token, info.getString("token"))
        assertEquals(backend.sessionKeyBase64, info.getString("key"))
        assertTrue(info.getBoolean("isAdmin"))
        // Another host gets nothing from the bridge.
        score.web(R.id.web_view).webViewClient.onPageStarted(score.findViewById(R.id.web_view), "https://other.example/", null)
        assertEquals("", bridge.getUserInfo())
        // The exact title extra is checked as written.
        bridge.toIntegralInvest()
        assertEquals("sdsdsdsd", nextStarted().getStringExtra("eternalTitle"))
        bridge.toLocationTrack()
        // The location track call starts the footprint screen directly.
        assertTrue(nextStarted().component!!.className.endsWith("FootprintActivity"))

        backend.put("/api/score/my/AppScore", """{"data":{"score":"88","user_id":"10001","type":1}}""")
        backend.put("/app/combo/list/get", """{"data":[{"id":"1","detail":"Sign in","credit_amount":"5","created":"2024-05-01"}]}""")
        score.findViewById<View>(R.id.btn_record).performClick()
        val records = open<IntegralRecordActivity>(nextStarted())
        idleUntil { records.shows("88") && records.shows("Sign in") }
        // The score request carries userId and scoreType as query parameters, in that order.
        assertEquals("userId=10001&scoreType=1", requestsTo("/api/score/my/AppScore").last().query)

        // The redemption page's deductions, refused by the server: its message shows, no rows.
        backend.put("/app/combo/list/consume", """{"code":500,"msg":"no records"}""")
        // Redemption opens the class registered for the transfer route, which this compares by
        // name.
        bridge.toScoreActivity()
        val exchange = nextStarted()
        assertEquals(AppHarness.routeClass("/app/IntegralTransferActivity").name, exchange.component!!.className)
        val transfer = open<IntegralTransferActivity>(exchange)
        // A code 500 reply shows its msg as a toast, and the list stays empty.
        idleUntil { toast() == "no records" }
        assertEquals(0, transfer.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun alipayActivationPageGetsCachedRequestOnItsHostOnly() {
        backend.put("/app-api/control/app/alipay/getCache", """{"data":{"watchId":"20001","sign":"s1","timestamp":"t1","appid":"a1","bodyStr":"b1"}}""")
        val page = open<AlipayActivity>(route("/app/AlipayActivity"))
        // The page loads only after the cache reply, so this waits for any URL first.
        idleUntil { page.web(R.id.webView).lastLoadedUrl != null }
        assertEquals("https://alipay-active.app.example", page.web(R.id.webView).lastLoadedUrl)
        // The cache request names the signed-in app user.
        assertTrue(requestsTo("/app-api/control/app/alipay/getCache").last().body.contains("\"appUserId\":\"10001\""))
        val web = page.findViewById<WebView>(R.id.webView)
        val bridge = page.web(R.id.webView).getJavascriptInterface("android") as AlipayActivity.JsInterface
        page.web(R.id.webView).webViewClient.onPageStarted(web, "https://alipay-active.app.example/#/active", null)
        // After a page start on the activation host, the bridge returns the cached fields under
        // activeData.
        val data = JSONObject(bridge.getUserInfo()).getJSONObject("activeData")
        assertEquals("s1", data.getString("sign"))
        // Another host gets nothing from the bridge.
        page.web(R.id.webView).webViewClient.onPageStarted(web, "https://other.example/", null)
        assertEquals("", bridge.getUserInfo())

        // From the message centre (type 601) the request comes with the screen: no cache call.
        val calls = AppHarness.settledCount("/app-api/control/app/alipay/getCache")
        // Watch id and sign come as route extras, so this screen needs no cache call.
        val fromMessage = open<AlipayActivity>(route("/app/AlipayActivity", "watchId" to "20002", "alipay_sign" to "s2"))
        fromMessage.web(R.id.webView).webViewClient.onPageStarted(web, "https://alipay-active.app.example/", null)
        val second = JSONObject((fromMessage.web(R.id.webView).getJavascriptInterface("android") as AlipayActivity.JsInterface).getUserInfo())
        // The bridge reports the watch from the extras, not the current binding 20001.
        assertEquals("20002", second.getString("watchId"))
        assertEquals("s2", second.getJSONObject("activeData").getString("sign"))
        assertEquals(calls, requestsTo("/app-api/control/app/alipay/getCache").size)
    }

    @Test
    fun webScreenLoadsPageAndHandsPaymentLinksToTheirApps() {
        val url = "http://app-store.example/#/pages/app-store/detail/detail?assetId=7"
        val page = open<CommonWebActivity>(route("/app/CommonWebActivity", "url" to url, "watchId" to "20001"))
        // The page loads only once the connectivity broadcast arrives.
        online()
        idleUntil { page.web(R.id.webView).lastLoadedUrl == url }
        val bridge = page.web(R.id.webView).getJavascriptInterface("android") as CommonWebActivity.JsInterface
        assertEquals("20001", JSONObject(bridge.getUserInfo()).getString("watchId"))
        bridge.toLocationTrack()
        val map = nextStarted()
        assertEquals(MainActivity::class.java.name, map.component!!.className)
        // Location track opens the main screen on page index 1.
        assertEquals(1, map.getIntExtra("extra_main_page", 0))

        val web = page.findViewById<WebView>(R.id.webView)
        val client = page.web(R.id.webView).webViewClient
        // Builds a minimal main-frame GET request; a true result means the client handled the link
        // itself rather than letting the WebView load it.
        fun follow(link: String): Boolean = client.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // An http link on the app's own host is left to the WebView.
        assertFalse(follow("http://help.example/#/pages/pay/index"))
        // Another host gets nothing from the bridge; the app's pay page gets the user.
        client.onPageStarted(web, "https://other.example/", null)
        assertEquals("", bridge.getUserInfo())
        // On the app's pay page, the bridge answers again.
        client.onPageStarted(web, "http://help.example/#/pages/pay/index", null)
        assertEquals("20001", JSONObject(bridge.getUserInfo()).getString("watchId"))
        // An Alipay scheme link is handed to another app as a started intent carrying the same
        // URI.
        assertTrue(follow("alipays://platformapi/startApp?appId=20000067"))
        assertEquals("alipays://platformapi/startApp?appId=20000067", nextStarted().dataString)
        // A WeChat pay link is likewise started as a view intent.
        assertTrue(follow("weixin://wap/pay?prepayid=1"))
        assertEquals(Intent.ACTION_VIEW, nextStarted().action)

        // The page asks for a file: the photo menu, then the album; the picked file goes back.
        var picked: Array<android.net.Uri>? = null
        // The lambda stands in as the file-chooser callback and captures whatever is picked.
        shadowOf(web).webChromeClient.onShowFileChooser(web, { picked = it }, null)
        // Index 1 of the photo menu is the album entry the comment above describes.
        idleUntil { page.shows(page.resources.getStringArray(R.array.photo_menu)[1]) }
        all(page.window.decorView).first { it is TextView && it.isShown && it.text == page.resources.getStringArray(R.array.photo_menu)[1] }
            .let { v -> var c: View = v; while (!c.hasOnClickListeners()) c = c.parent as View; c.performClick() }
        val pick = shadowOf(page).nextStartedActivityForResult
        // The album's OK result comes back to the page as a one-element URI array.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.parse("content://media/1")))
        assertEquals("content://media/1", picked!!.single().toString())

        // No network: the error view instead of the page.
        shadowOf(page.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        online()
        idleUntil { page.findViewById<View>(R.id.net_error).visibility == View.VISIBLE }
        assertEquals(text(R.string.net_connect_error_please_try_again), toast())
    }

    @Test
    fun mineLinesOpenHelpServiceAboutAndFeedbackIsSent() {
        // Opens the main screen on page index 4, where the mine lines are.
        ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 4).navigation()
        val main = open<MainActivity>(nextStarted())
        idleUntil { main.findViewById<View?>(R.id.help_line)?.isShown == true }
        // Clicks a line and returns the intent it started.
        fun tapLine(id: Int): Intent { main.findViewById<View>(id).performClick(); return nextStarted() }

        val help = open<HelpActivity>(tapLine(R.id.help_line))
        // Help loads the app's help page on the same host as the pay page.
        assertEquals("http://help.example/#/pages/help/index", help.web(R.id.web_view).lastLoadedUrl)
        val info = JSONObject((help.web(R.id.web_view).getJavascriptInterface("android") as HelpActivity.JsInterface).getUserInfo())
        assertEquals("20001", info.getString("watchId"))
        // Another host gets nothing from the bridge.
        help.web(R.id.web_view).webViewClient.onPageStarted(help.findViewById(R.id.web_view), "https://other.example/", null)
        // A page start on another host empties the help bridge, as with the other bridges.
        assertEquals("", (help.web(R.id.web_view).getJavascriptInterface("android") as HelpActivity.JsInterface).getUserInfo())

        val service = open<ServiceActivity>(tapLine(R.id.service_line))
        service.findViewById<View>(R.id.contact_service).performClick()
        // Contact service opens the dialer.
        assertEquals(Intent.ACTION_DIAL, nextStarted().action)
        service.findViewById<View>(R.id.online_service).performClick()
        // Online service opens a link whose data holds the WeChat Work customer-service path.
        assertTrue(nextStarted().dataString!!.contains("work.weixin.qq.com/kfid/"))

        val about = open<AboutActivity>(tapLine(R.id.about_line))
        assertEquals("1.0.7", about.findViewById<TextView>(R.id.version_tx).text.toString())
        val aid = about.findViewById<TextView>(R.id.aid)
        // The about screen shows the AID, and tapping it copies the same value to the clipboard.
        assertEquals(MMKVManage.AID, aid.text.toString())
        aid.performClick()
        val clip = about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(MMKVManage.AID, clip.primaryClip!!.getItemAt(0).text.toString())
        about.findViewById<View>(R.id.Privacy).performClick()
        val privacy = open<UserDirectionsActivity>(nextStarted())
        // The terms page loads only after the connectivity broadcast.
        online()
        idleUntil { privacy.web(R.id.user_terms).lastLoadedUrl != null }
        assertTrue(privacy.web(R.id.user_terms).lastLoadedUrl.endsWith("隐私政策.html"))

        // Feedback (no entry in the app): empty text is refused, a suggestion is sent.
        val feedback = open<FeedBackActivity>(Intent(RuntimeEnvironment.getApplication(), FeedBackActivity::class.java))
        // Empty feedback is refused with a toast, and no suggest request is made.
        feedback.findViewById<View>(R.id.complete).performClick()
        assertEquals(text(R.string.feed_empty), toast())
        assertTrue(backend.requests.none { it.path.endsWith("suggest") })
        // Picks the suggestion type; it is sent as that option's own display text.
        feedback.findViewById<View>(R.id.suggest).performClick()
        feedback.findViewById<TextView>(R.id.feedcontent).text = "Bigger font"
        feedback.findViewById<View>(R.id.complete).performClick()
        // Waits for the screen to finish, so the suggest request has been recorded before it is
        // read.
        idleUntil { feedback.isFinishing }
        val sent = JSONObject(backend.requests.last { it.path.endsWith("suggest") }.body)
        assertEquals(text(R.string.product_suggestions), sent.getString("type"))
        assertEquals("Bigger font", sent.getString("content"))
        assertEquals(text(R.string.feed_success), toast())
    }
}
