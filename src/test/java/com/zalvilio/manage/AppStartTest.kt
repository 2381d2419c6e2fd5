package com.zalvilio.manage

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libaccount.ui.LoginActivity
import com.calvemex.libbase.dl.module.HttpClientModule
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.yinling.R
import com.zalvilio.manage.ui.MainActivity
import com.zalvilio.manage.ui.SplashActivity
import com.zalvilio.manage.ui.SplashGuideActivity
import com.zalvilio.manage.util.ShowAgreementDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.BackendStandIn
import android.content.Intent
import java.time.Duration

/**
 * Issue 12: the app starts from its launcher (SplashActivity) with the manifest's AppApplication,
 * against the backend stand-in; the next screen is followed through the real ARouter routes.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private val backend = BackendStandIn()

        /** The app reaches the stand-in through the property, which must be set before the app is created. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start(0, 0, null as String?)
            System.setProperty(HttpClientModule.BACKEND_URL_PROPERTY, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(HttpClientModule.BACKEND_URL_PROPERTY)
            backend.stop()
        }
    }

    @Before
    fun setUp() {
        // ARouter keeps its init flag between tests in one JVM, so AppApplication's ARouter.init
        // was skipped for this test's app: init it again with this app.
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        MMKVManage.agreement = false
        MMKVManage.splashGuide = false
        MMKVManage.token = ""
        backend.clearPuts()
    }

    /** The launcher of the manifest, started as Android starts it (the app, AppApplication, exists already). */
    private fun launch(): ActivityController<SplashActivity> {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
    }

    /** Runs the main looper (and its timers) until [done]; the backend answers on other threads. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        throw AssertionError("the app did not get there")
    }

    /** The next screen that the app starts. */
    private fun nextStarted(): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun firstRunShowsAgreementThenGuideThenLogin() {
        val splash = launch().get()
        val dialog = splash.supportFragmentManager.findFragmentByTag("showAgreementDialog") as ShowAgreementDialog
        assertTrue(dialog.dialog!!.isShowing)

        dialog.dataBinding.btnConfirm.performClick()
        assertTrue(MMKVManage.agreement)
        val guideIntent = nextStarted()
        assertEquals(SplashGuideActivity::class.java.name, guideIntent.component!!.className)

        val guide = Robolectric.buildActivity(SplashGuideActivity::class.java, guideIntent).setup().get()
        guide.findViewById<android.view.View>(R.id.exper).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        val route = ARouter.getInstance().build("/account/LoginActivity")
        LogisticsCenter.completion(route)
        assertEquals(LoginActivity::class.java, route.destination)
    }

    @Test
    fun storedTokenReachesMain() {
        MMKVManage.agreement = true
        MMKVManage.splashGuide = true
        MMKVManage.token = "tok"
        val splash = launch().get()
        assertNull(splash.supportFragmentManager.findFragmentByTag("showAgreementDialog"))
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun updateFromBackendShowsUpdateView() {
        MMKVManage.agreement = true
        MMKVManage.splashGuide = true
        backend.put("/app/update/apk/check", """{"data":{"fileName":"yinling-2.apk","versionCode":999,"versionName":"9.9.9","content":"new"}}""")
        val splash = launch().get()
        idleUntil { SplashActivity::class.java.getField("updateView").get(splash) != null }
        assertTrue(splash.updateView.isShow())
    }
}
