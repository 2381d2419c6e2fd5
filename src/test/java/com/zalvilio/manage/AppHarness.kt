package com.zalvilio.manage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.dl.module.HttpClientModule
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.push.PushClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.BackendStandIn
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Base64
import javax.imageio.ImageIO

/**
 * What the job tests share: the backend stand-in that the app is pointed at (start it in
 * @BeforeClass, before the app exists), a signed-in session as the login stores it, ARouter
 * bound to the test's app, and the main looper run until the app gets somewhere.
 */
object AppHarness {

    val backend = BackendStandIn()

    fun startBackend(dataFile: String? = null) {
        backend.start(0, 0, dataFile)
        System.setProperty(HttpClientModule.BACKEND_URL_PROPERTY, backend.baseUrl)
    }

    fun stopBackend() {
        System.clearProperty(HttpClientModule.BACKEND_URL_PROPERTY)
        backend.stop()
    }

    /** ARouter keeps its init flag between tests in one JVM: bind it to this test's app. */
    fun resetRouter() {
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    /** What LoginViewModel stores after a login answered by the stand-in (the push client stays off). */
    fun signIn(uid: String = "10001", token: String = "standin-token-$uid") {
        MMKVManage.agreement = true
        MMKVManage.splashGuide = true
        MMKVManage.uid = uid
        MMKVManage.token = token
        MMKVManage.key = Base64.getDecoder().decode(backend.sessionKeyBase64)
        MMKVManage.iv = Base64.getDecoder().decode(backend.sessionIvBase64)
    }

    /** Signs out (push client first, so that it doesn't reconnect) and forgets what the test put. */
    fun reset() {
        // the answers to the test's last calls reach its screens now, not the next test's
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }
        MMKVManage.clearUserInfo()
        MMKVManage.clearCurrentBind()
        MMKVManage.agreement = false
        MMKVManage.splashGuide = false
        if (PushClient.getInstance().isActive) PushClient.getInstance().shutdown()
        backend.clearPuts()
    }

    /** Runs the main looper (and its timers) until [done]; the backend answers on other threads. */
    fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        throw AssertionError("the app did not get there")
    }

    /** The next screen that the app starts. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next!!
    }

    /** Answers the gallery pick that [activity] has just started with a small picture file. */
    fun pickPicture(activity: Activity) {
        val pick = nextStarted()
        check(pick.action == Intent.ACTION_PICK) { "no gallery pick: $pick" }
        val file = File(activity.cacheDir, "picked${System.nanoTime()}.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The class that a route names, as ARouter resolves it. */
    fun routeClass(path: String): Class<*> = ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination

    /** Starts the screen that [intent] names (as the system would for a started intent). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()

    /** How many requests to [path] the stand-in has once the calls under way have ended. */
    fun settledCount(path: String): Int {
        var count: Int
        do {
            count = requestsTo(path).size
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }
        } while (requestsTo(path).size != count)
        return count
    }

    /** The requests to [path] that the backend stand-in received. */
    fun requestsTo(path: String) = backend.requests.filter { it.path == path }
}
