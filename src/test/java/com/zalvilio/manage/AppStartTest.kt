/*
 * Starts the app from its launcher intent under Robolectric, against a BackendStandIn whose base
 * URL reaches the app through a system property set in @BeforeClass. Each test seeds the
 * MMKVManage flags (agreement, splashGuide, token), builds SplashActivity, then runs the main
 * looper through idleUntil and nextStarted until the expected intent shows up. Tests use
 * backend.put to override an endpoint's answer. setUp rebinds ARouter to each test's new
 * application, and tearDown resets the flags and the puts, so each test starts from a first-run
 * state. Vendor notification extras are checked through the intents the splash starts.
 */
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
import org.robolectric.shadows.ShadowBuild
import com.xiaomi.mipush.sdk.MiPushMessage
import org.robolectric.android.controller.ActivityController
import standin.backend.BackendStandIn
import android.content.Intent
import java.time.Duration
import android.widget.TextView
import com.calvemex.libaccount.ui.BindApplyActivity
import com.calvemex.libaccount.ui.MessageActivity
import com.calvemex.libcommon.utils.PathUtils
import com.selravia.push.CoreService
import com.selravia.push.ui.ChatActivity
import com.selravia.push.ui.VideoActivity
import com.zalvilio.manage.ui.CommonWebActivity
import com.zalvilio.manage.ui.security_guard.VerfiyFriendActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The app starts from its launcher (SplashActivity) with the manifest's AppApplication,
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
        // With these flags left set, the next test's splash would skip the agreement dialog and
        // the guide, or go to Main with a token.
        MMKVManage.agreement = false
        MMKVManage.splashGuide = false
        MMKVManage.token = ""
        // Drops the answers that a test overrode with backend.put.
        backend.clearPuts()
    }

    /** The launcher of the manifest, started as Android starts it (the app, AppApplication, exists already). */
    private fun launch(): ActivityController<SplashActivity> {
        // The cast fails unless the manifest's application class is AppApplication.
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Checks that the launcher is SplashActivity, so the test builds the same screen Android
        // would launch.
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
    }

    /** Runs the main looper (and its timers) until [done]; the backend answers on other threads. */
    private fun idleUntil(done: () -> Boolean) {
        // Each of the 200 rounds moves the looper clock by 100 ms and sleeps 20 ms of real time.
        // That gives up to 20 s of looper time and about 4 s of wall time for the backend threads
        // to answer.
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
        // nextStartedActivity removes the intent it returns, so successive calls follow successive
        // screens.
        idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun firstRunShowsAgreementThenGuideThenLogin() {
        val splash = launch().get()
        assertTrue(listOf(R.id.iv_splash_bg, R.id.iv_splash_icon).all { splash.findViewById<android.widget.ImageView>(it).drawable != null })
        val dialog = splash.supportFragmentManager.findFragmentByTag("showAgreementDialog") as ShowAgreementDialog
        assertTrue(dialog.dialog!!.isShowing)

        // Confirming stores the agreement, and since splashGuide is false the guide comes next.
        dialog.dataBinding.btnConfirm.performClick()
        assertTrue(MMKVManage.agreement)
        val guideIntent = nextStarted()
        assertEquals(SplashGuideActivity::class.java.name, guideIntent.component!!.className)

        val guide = Robolectric.buildActivity(SplashGuideActivity::class.java, guideIntent).setup().get()
        val start = guide.findViewById<android.view.View>(R.id.exper)
        assertEquals(android.view.View.GONE, start.visibility) // shown on the last page only
        // Item 2 is the page on which the start button becomes visible.
        guide.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        assertEquals(android.view.View.VISIBLE, start.visibility)
        start.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        // Also resolves the login route through ARouter, to check that it names the same class.
        val route = ARouter.getInstance().build("/account/LoginActivity")
        LogisticsCenter.completion(route)
        assertEquals(LoginActivity::class.java, route.destination)
    }

    @Test
    fun storedTokenReachesMain() {
        MMKVManage.agreement = true
        MMKVManage.splashGuide = true
        // With agreement, guide and a token all set, no dialog appears and Main starts directly.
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
        // updateView is read reflectively as a field and polled until the update check's answer
        // has created it.
        idleUntil { SplashActivity::class.java.getField("updateView").get(splash) != null }
        assertTrue(splash.updateView.isShow())
    }

    @Test
    fun decliningTheAgreementOnlyTellsWhyAndStaysOnIt() {
        val splash = launch().get()
        val dialog = splash.supportFragmentManager.findFragmentByTag("showAgreementDialog") as ShowAgreementDialog
        dialog.dataBinding.btnCancel.performClick()
        // Two seconds of looper time let the toast and any delayed step run, and nothing may
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(splash.getString(R.string.agreement_cancle_tip), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(MMKVManage.agreement)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun updateDownloadsTheApkWithProgressAndInstallsIt() {
        MMKVManage.agreement = true
        MMKVManage.splashGuide = true
        // the folders are set once a process: here, for this test's app
        PathUtils.getInstance().initDirs(RuntimeEnvironment.getApplication())
        // 40000 bytes of a byte pattern, so the downloaded copy can be compared byte for byte.
        val apk = File.createTempFile("yinling", ".apk").apply { deleteOnExit(); writeBytes(ByteArray(40000) { it.toByte() }) }
        backend.put("/app/update/apk/check", """{"data":{"fileName":"yinling-3.apk","versionCode":999}}""")
        // a failed download goes on to the next screen
        backend.put("/app/update/apk/download/yinling-3.apk", """{"status":404}""")
        // The null pass runs against the 404, and the file pass serves the temp APK.
        for (file in listOf(null, apk)) {
            // Replaces the 404 answer on the same path.
            if (file != null) backend.put("/app/update/apk/download/yinling-3.apk", """{"file":"${file.path}"}""")
            val splash = launch().get()
            idleUntil { SplashActivity::class.java.getField("updateView").get(splash) != null }
            splash.updateView.findViewById<android.view.View>(R.id.sure).performClick()
            val next = nextStarted()
            if (file == null) {
                assertEquals(LoginActivity::class.java.name, next.component!!.className)
                // One more second of looper time must start nothing, so the failed path starts
                // Login only once.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) // Login starts once
                continue
            }
            // The install intent is ACTION_VIEW with the APK MIME type.
            assertEquals(Intent.ACTION_VIEW, next.action)
            assertEquals("application/vnd.android.package-archive", next.type)
            // The progress text of the downloading view reads 100% once the whole file has
            // arrived.
            assertEquals("100%", splash.downloadingView!!.findViewById<TextView>(R.id.tv_content).text.toString())
            // The file saved under PathUtils.filePath must match the served APK exactly.
            assertArrayEquals(apk.readBytes(), File(PathUtils.filePath, "yinling-3.apk").readBytes())
        }
    }

    /** A tap on a vendor notification (its extras in the intent) opens the main screen and the one it names. */
    @Test
    fun vendorNotificationLandsOnItsScreen() {
        MMKVManage.agreement = true
        MMKVManage.splashGuide = true
        MMKVManage.token = "tok"
        val app = RuntimeEnvironment.getApplication()
        // Each case holds the notification extras, the screen expected among the started intents,
        // and a check on that screen's intent.
        val cases = listOf<Triple<Map<String, String>, Class<*>, (Intent) -> Boolean>>(
            Triple(mapOf("type" to "38", "fromUser" to "20001"), ChatActivity::class.java) { it.getStringExtra("to_uid") == "20001" },
            Triple(mapOf("type" to "110", "friend_id" to "30003", "userId" to "20001"), VerfiyFriendActivity::class.java) { MMKVManage.bind_id == "20001" },
            Triple(mapOf("type" to "118", "fromUserId" to "20001", "pushType" to "1"), VideoActivity::class.java) { it.getStringExtra("remoteUid") == "20001" },
            Triple(mapOf("type" to "318"), MainActivity::class.java) { it.getIntExtra("extra_main_page", 0) == 1 },
            Triple(mapOf("type" to "506"), MessageActivity::class.java) { true },
            Triple(mapOf("type" to "502", "extended" to "77"), BindApplyActivity::class.java) { it.getStringExtra("value") == "77" },
            Triple(mapOf("type" to "10007", "assetId" to "5", "fromUserId" to "20001"), CommonWebActivity::class.java) { it.getStringExtra("url")!!.endsWith("assetId=5") })
        for ((extras, screen, check) in cases) {
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            extras.forEach { (k, v) -> intent.putExtra(k, v) }
            Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
            // Drains every intent started during setup, since the splash can start more than one
            // screen.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            // The extras are printed if no started intent matches the case.
            assertTrue(extras.toString(), started.any { it.component!!.className == screen.name && check(it) })
        }
        // Opening from the notifications also starts CoreService.
        assertEquals(CoreService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // a Xiaomi phone hands the push over as the MiPushMessage of "key_message", its data as JSON in "msg_data"
        ShadowBuild.setManufacturer("Xiaomi")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Here the type is a JSON number inside msg_data, not a string extra.
        intent.putExtra("key_message", MiPushMessage().apply { extra["msg_data"] = "{\"type\":38,\"fromUser\":\"20002\"}" })
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.any { it.component!!.className == ChatActivity::class.java.name && it.getStringExtra("to_uid") == "20002" })
    }
}
