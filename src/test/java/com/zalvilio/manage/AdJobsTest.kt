package com.zalvilio.manage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.anythink.core.api.ATSDK
import com.calvemex.adlibrary.AdApp
import com.calvemex.adlibrary.AdConst
import com.calvemex.adlibrary.MMKVManageAd
import com.calvemex.libaccount.ui.LoginActivity
import com.calvemex.libbase.base.net.AdConfigDTO
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.yinling.R
import com.zalvilio.manage.AppHarness.backend
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.AppHarness.nextStarted
import com.zalvilio.manage.AppHarness.requestsTo
import com.zalvilio.manage.ui.CommonWebActivity
import com.zalvilio.manage.ui.SplashActivity
import com.zalvilio.manage.ui.SplashGuideActivity
import com.zalvilio.manage.util.ShowAgreementDialog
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
import standin.backend.BackendStandIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The app's own ad logic around the ad SDK stand-in (which never fills), with the
 * ad configs of the backend stand-in's data file: a splash and an app-store ad that may show, a
 * specific-store ad capped at one a day, a report ad switched off (adStatus 0).
 */
@RunWith(RobolectricTestRunner::class)
class AdJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend(BackendStandIn.DEFAULT_DATA_FILE)
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()

        const val REPORT = "/api/app/ad/report"
        const val IMAGES = "/api/app/ad/images"

        /** Runs the main looper with its clock in small steps (screen frames, not ad timers) until [done]. */
        fun settleUntil(done: () -> Boolean) {
            repeat(300) {
                if (done()) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(20)
            }
            throw AssertionError("the app did not get there")
        }

        fun reported(id: String, type: Int) = requestsTo(REPORT).count {
            JSONObject(it.body).let { r -> r.getString("id") == id && r.getInt("operateType") == type }
        }

        fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java,
            RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)).setup().get()

        /** The web screen with the interstitial [adId], as a store or report page opens it. */
        fun web(adId: String): CommonWebActivity {
            ARouter.getInstance().build("/app/CommonWebActivity").withString("url", "http://portal.example/#/pages/app-store/index")
                .withString("watchId", "20001").withString("configAdId", adId).navigation()
            return AppHarness.open<CommonWebActivity>(nextStarted()).get()
        }

        fun Activity.adShown() = findViewById<View>(R.id.moon_ad_layout).visibility == View.VISIBLE

        @Suppress("UNCHECKED_CAST") fun <T> onIo(block: () -> T): T { var r: Any? = null; thread { r = block() }.join(); return r as T }
    }

    @Before
    fun setUp() {
        AppHarness.resetRouter()
        // The app fetched the configs from the ad server when it started.
        idleUntil { MMKVManageAd.adConfigList?.size == 4 }
    }

    @After
    fun tearDown() {
        AppHarness.reset()
        MMKVManageAd.adConfigList = null
        MMKVManageAd.splashAdConfig = null
        MMKVManageAd.clearAdCache()
    }

    @Test
    fun configAtStartSdkAfterAgreementSplashAdFiveSeconds() {
        val config = requestsTo("/api/app/ad/config").last().query
        assertTrue(config, config.startsWith("appid=${AdConst.APP_ID}&country=US&"))
        assertFalse(MMKVManageAd.AID.isNullOrBlank())
        assertEquals(MMKVManageAd.AID, MMKVManage.AID)

        // First run: the ad SDK starts only once the agreement is accepted.
        AdApp.haveInit = false
        val first = launch()
        assertFalse(AdApp.haveInit)
        (first.supportFragmentManager.findFragmentByTag("showAgreementDialog") as ShowAgreementDialog).dataBinding.btnConfirm.performClick()
        assertTrue(AdApp.haveInit && ATSDK.isInitialized())
        assertEquals(SplashGuideActivity::class.java.name, nextStarted().component!!.className)

        // Later starts: the splash config's own image shows, is counted and reported, and after
        // its 5 s countdown the app goes on.
        MMKVManage.splashGuide = true
        val splash = launch()
        settleUntil { reported("splash", 3) == 1 }
        assertTrue(splash.adShown())
        assertEquals(1, MMKVManageAd.splashAdTimes)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity == null)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)

        // No image on the ad server: straight on, nothing counted.
        backend.put(IMAGES, """{"data":[]}""")
        launch()
        settleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(1, MMKVManageAd.splashAdTimes)
    }

    @Test
    fun interstitialShowsOwnImageUntilDailyCapUnlessSwitchedOffAndNewDayResets() {
        AppHarness.signIn()
        val store = web(AdConst.APP_STORE_INTERSTITIAL)
        settleUntil { MMKVManageAd.appStoreInterstitialAdTimes == 1 }
        assertTrue(store.adShown())
        assertEquals(1, reported(AdConst.APP_STORE_INTERSTITIAL, 3))
        store.findViewById<View>(com.calvemex.adlibrary.R.id.iv_round_ad).performClick()
        settleUntil { reported(AdConst.APP_STORE_INTERSTITIAL, 4) == 1 }
        assertEquals("http://portal.example/", nextStarted().dataString)

        // Limit 1 a day: the second page of the day shows no ad and asks for no image.
        web(AdConst.SPECIFIC_STORE_INTERSTITIAL)
        settleUntil { MMKVManageAd.specificStoreInterstitialAdTimes == 1 }
        val asked = AppHarness.settledCount(IMAGES)
        val capped = web(AdConst.SPECIFIC_STORE_INTERSTITIAL)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(capped.adShown())
        // Switched off: nothing either.
        val off = web(AdConst.REPORT_INTERSTITIAL)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(off.adShown())
        assertEquals(asked, requestsTo(IMAGES).size)
        assertEquals(0, MMKVManageAd.reportInterstitialAdTimes)

        // An ad from the SDK (adSource 1): the stand-in never fills it, so the page goes on without one.
        MMKVManageAd.adConfigList = MMKVManageAd.adConfigList!!.map { if (it.id == AdConst.REPORT_INTERSTITIAL) it.copy(adStatus = 2, adSource = 1) else it }
        val sdk = web(AdConst.REPORT_INTERSTITIAL)
        settleUntil { reported(AdConst.REPORT_INTERSTITIAL, 1) == 1 }
        assertFalse(sdk.adShown())
        assertEquals(asked, requestsTo(IMAGES).size)

        // A new day (the app's start on another day) clears the day's counts.
        MMKVManageAd.lastAdTime = System.currentTimeMillis() - 86_400_000L
        AdApp::class.java.getDeclaredMethod("initAdCache").apply { isAccessible = true }.invoke(RuntimeEnvironment.getApplication())
        assertEquals(0, MMKVManageAd.specificStoreInterstitialAdTimes)
        val again = web(AdConst.SPECIFIC_STORE_INTERSTITIAL)
        settleUntil { MMKVManageAd.specificStoreInterstitialAdTimes == 1 }
        assertTrue(again.adShown())
    }

    @Test
    fun adStatusIsStoredAndKeepsTheDaysCountsOnUpdate() {
        val vm = launch().viewModel // agreement not given yet: the splash waits
        vm.getAdStatus(AdConst.APP_ID, "SPRD", "W57")
        settleUntil { onIo { vm.getLocalAdStatus() }.size == 2 }
        assertEquals("appid=${AdConst.APP_ID}&country=default&hsman=SPRD&hstype=W57", requestsTo("/api/app/ad/v2").last().query)
        val dao = vm.bindUserUtils.db.getAdStatusDao()
        onIo { dao.update(dao.getAdStatus("splash")!!.apply { todayShowTime = 2 }) }

        backend.put("/api/app/ad/v2", """{"data":[{"id":"splash","adPosition":"splash","displayFrequency":1,"interval":0,"upperLimit":1,"adStatus":0,"probability":100}]}""")
        vm.getAdStatus(AdConst.APP_ID, "SPRD", "W57")
        var row: AdConfigDTO? = null
        settleUntil { row = onIo { dao.getAdStatus("splash") }; row!!.upperLimit == 1 }
        assertEquals(0, row!!.adStatus)
        assertEquals(2, row!!.todayShowTime)
    }
}
