/*
 * Runs the push client and CoreService against a BackendStandIn, which is started once for the
 * class and reached over TCP. The tests cover sign-in, heartbeats, server redirects and
 * reconnection, delivery of each push type to its handler, bound watches kept across a reopened
 * MessageDB, and RxBus subscriptions ending with their activity. setUp signs in, points MMKV host
 * and port at the backend, marks the network online and shuts down the process-wide PushClient so
 * each test begins from Idel. Tests count the frames the backend received, by type, to see what
 * the client sent. waitFor advances the main looper alongside real time so the client's timed work
 * fires during a wait.
 */
package com.selravia.push

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.rxbus.rxBus
import com.calvemex.libcommon.db.PushType
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.HaveNewMessage
import com.calvemex.libcommon.utils.rxbus.LogOut
import com.calvemex.libcommon.utils.rxbus.StopService
import com.calvemex.libcommon.utils.rxbus.WatchOnLineChange
import com.welmelin.video.MoonVideoSDK
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.di.PushDbModule
import com.selravia.yinling.R
import com.zalvilio.manage.AppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.zalvilio.manage.AppHarness
import com.zalvilio.manage.AppHarness.backend
import io.reactivex.functions.Consumer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendStandIn
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The push channel and what runs beside every screen, against the backend stand-in's
 * TCP port: CoreService keeps the push client signed in, pushes reach their processors, and RxBus
 * events stop at their subscriber's end.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    /**
     * The backend is started once and shared by every test in the class, so tests compare frame
     * counts against values taken at their own start rather than against zero.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = AppHarness.startBackend()

        @AfterClass
        @JvmStatic
        fun stop() = AppHarness.stopBackend()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A second backend, started only by the redirect test; tearDown stops it when it is set.
     */
    private var other: BackendStandIn? = null

    @Before
    fun setUp() {
        AppHarness.resetRouter()
        AppHarness.signIn()
        // The client is later connected with exactly these MMKV values, as connectAndWaitForLogin
        // shows.
        MMKVManage.host = backend.host
        MMKVManage.port = backend.tcpPort
        // online, as the client checks before it reconnects
        val net = app.getSystemService(ConnectivityManager::class.java)
        // A capability set holding only INTERNET is registered for the active network.
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, caps)
        // the client is one per process: let it start afresh, once its last connection is shut
        val client = PushClient.getInstance()
        // The status is set back to Idel only once the old event loop group is shutting down, or
        // when there is none, so the next connect starts from Idel.
        if (client.isActive) client.shutdown()
        waitFor { client.mEventLoopGroup?.isShuttingDown ?: true }
        client.mStatus.set(PushClient.Status.Idel)
    }

    @After
    fun tearDown() {
        AppHarness.reset()
        other?.stop()
    }

    /** Runs the main looper in step with the clock (the client's 3 s reconnect and 1 s redirect race otherwise). */
    private fun waitFor(done: () -> Boolean) {
        // 15 s deadline. Each pass sleeps 50 ms of real time and then advances the main looper's
        // clock by the same 50 ms, so delays posted there come due at about real pace.
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Frames the given backend received, filtered by frame type; the shared backend is used unless
     * another is passed.
     */
    private fun frames(type: Int, on: BackendStandIn = backend) = on.receivedFrames.filter { it.type == type }

    /**
     * Number of LOGIN_TYPE frames the given backend has received so far.
     */
    private fun logins(on: BackendStandIn = backend) = frames(PushType.LOGIN_TYPE.value, on).size

    /** What CoreService.onStartCommand does once signed in. */
    private fun connectAndWaitForLogin() {
        // Counting from the current total ignores logins earlier tests left on the shared backend.
        val before = logins()
        PushClient.getInstance().connect(MMKVManage.host, MMKVManage.port)
        waitFor { logins() > before && PushClient.getInstance().isActive }
    }

    /**
     * Collects every RxBus event of type T; the CopyOnWriteArrayList lets the subscriber add while
     * the test thread reads.
     */
    private inline fun <reified T> received(): MutableList<T> =
        CopyOnWriteArrayList<T>().also { list -> RxBus.get().toIOSubscribe(T::class.java, Consumer { list.add(it) }) }

    @Test
    fun coreServiceSignsInPushAndVideoAndStopsOnLogOutAndStopService() {
        val before = logins()
        // Creates the service and delivers one start command with start id 1.
        val controller = Robolectric.buildService(CoreService::class.java).create().startCommand(0, 1)
        waitFor { logins() == before + 1 && PushClient.getInstance().isActive }
        val sdk = MoonVideoSDK.getInstance(app)
        assertTrue(sdk.isLogin)
        assertEquals(MMKVManage.uid, sdk.uid)
        // The service must have posted its foreground notification under this id.
        assertEquals(158354315, shadowOf(controller.get()).lastForegroundNotificationId)

        // a second start within 2 s does not connect again
        controller.startCommand(0, 2)
        // 300 ms pass without the looper advancing; the login count must still be exactly one
        // above where it began.
        Thread.sleep(300)
        assertEquals(before + 1, logins())

        RxBus.get().post(LogOut())
        // LogOut must end both the push connection and the video SDK login.
        waitFor { !PushClient.getInstance().isActive && !sdk.isLogin }
        // the dropped channel brings no reconnect (3 s later) and no new push login
        waitFor { PushClient.getInstance().getStatusOffline() }
        // The wait keeps advancing the looper for 5 s, past the 3 s reconnect delay, and the login
        // count must not grow in that time.
        val loggedOut = logins()
        val end = System.currentTimeMillis() + 5000
        waitFor { System.currentTimeMillis() > end }
        assertEquals(loggedOut, logins())
        RxBus.get().post(StopService())
        // StopService makes the service stop itself, after which destroy ends its lifecycle.
        waitFor { shadowOf(controller.get()).isStoppedBySelf }
        controller.destroy()
    }

    @Test
    fun clientKeepsTheServerHeartbeatFollowsARedirectAndReconnectsAfterADrop() {
        // After this setting, the test waits for at least three more heartbeat frames than were
        // counted before connecting.
        backend.put("_standin", """{"heartbeat":1}""")
        val beats = frames(PushType.HEARTBEAT_TYPE.value).size
        connectAndWaitForLogin()
        waitFor { frames(PushType.HEARTBEAT_TYPE.value).size >= beats + 3 }

        // a second server with the same session key, as a real cluster would have
        val data = File.createTempFile("standin", ".json").apply {
            deleteOnExit()
            // The second backend takes the first one's key and IV, as Base64 JSON under
            // "_standin", from this file.
            writeText("""{"_standin":{"key":"${backend.sessionKeyBase64}","iv":"${backend.sessionIvBase64}"}}""")
        }
        val second = BackendStandIn().also { other = it }
        // Its host and tcpPort are read back afterwards to build the redirect address.
        second.start(0, 0, data)
        // an address without a port is dropped unanswered; the next one is followed
        val acks = frames(4).size
        backend.sendPush(PushType.SERVER_RECONNECT_IP.value, """{"tcpAddr":"${second.host}"}""")
        backend.sendPush(PushType.SERVER_RECONNECT_IP.value, """{"tcpAddr":"${second.host}:${second.tcpPort}"}""")
        waitFor { logins(second) == 1 }
        // Exactly one type-4 frame arrives across both redirect pushes, because the portless one
        // is dropped.
        assertEquals(acks + 1, frames(4).size)

        // the second server goes away: the client signs in again where the login sent it
        val before = logins()
        // Once the second server stops, the login count on the first backend must rise above the
        // value taken just before.
        second.stop()
        waitFor { logins() > before }
    }

    @Test
    fun pushTypesReachTheirProcessors() {
        connectAndWaitForLogin()
        // Both subscriptions are made before any push is sent, so no event can be missed.
        val online = received<WatchOnLineChange>()
        val counts = received<HaveNewMessage>()

        // Push300TypeProcesor's types: message count (none for a count of 0), watch online, watch friend request
        backend.sendPush(PushType.AppNewMessage.value, """{"message_count":0}""")
        backend.sendPush(PushType.AppNewMessage.value, """{"message_count":3}""")
        backend.sendPush(PushType.WatchOnLineChange.value, """{"ident":1,"watch_id":20001,"state":1}""")
        backend.sendPush(PushType.AppWatchSendFriendRequest.value,
            """{"head_photo":"","nick":"Li","friend_id":"30003","watch_id":20001}""")
        // The client's reply of type AppWatchSendFriendRequest is awaited together with the online
        // event.
        waitFor { frames(PushType.AppWatchSendFriendRequest.value).isNotEmpty() && online.isNotEmpty() }
        // Only the push with a count of 3 posts HaveNewMessage and is stored in MMKV; the count of
        // 0 produces nothing.
        assertEquals(listOf(HaveNewMessage(3)), counts)
        assertEquals(3, MMKVManage.getNewMessage())
        // watch_id arrives as the number 20001 but the event must carry the string "20001".
        assertEquals(WatchOnLineChange("20001", 1), online.single())
        // The reply frame's body must carry ident 1.
        assertTrue(frames(PushType.AppWatchSendFriendRequest.value).single().body.contains("\"ident\":1"))

        // a bind request older than the app start is acked without a notification; a newer one notifies
        MMKVManage.appStartTime = System.currentTimeMillis() // as SplashActivity sets it
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // "old" is 1 s before appStartTime and "new" is 1 s after now, so only "new" passes the
        // start-time check.
        for ((id, time) in listOf("old" to MMKVManage.appStartTime - 1000, "new" to System.currentTimeMillis() + 1000)) {
            backend.sendPush(PushType.SERVER_PUSH_MESSAGE.value, """{"messageId":"$id","pushTime":$time,
                "messageData":{"type":${PushType.BindApply.value},"content":"bind $id","extended":"7"}}""")
            // Each push is awaited until a type-3 frame naming its messageId comes back, whether
            // it notifies or not.
            waitFor { frames(3).any { it.body.contains(id) } }
        }
        waitFor { notifications.allNotifications.isNotEmpty() }
        // The notification text is the bind push's content, so only "bind new" may appear.
        assertEquals(listOf("bind new"), notifications.allNotifications.map {
            it.extras.getCharSequence("android.text").toString() })
    }

    @Test
    fun lowBatteryPushNamesTheWatchStoredInTheDatabaseWhichOutlivesARestart() {
        connectAndWaitForLogin()
        val watches = AppApplication.getAppComponent().bindUserUtils()
        watches.updateBindUser(BindUserEntity().apply { userId = "20001"; name = "Grandpa"; imei = "860000000000001" })
        // The bind user is written later, so the test polls getBindUser until the row exists
        // before it sends the push.
        waitFor { runBlocking { watches.getBindUser(MMKVManage.uid, "20001") } != null }
        // The push names the watch only by device_imei; the notification must resolve it to the
        // stored name "Grandpa" and show battery 15.
        backend.sendPush(PushType.AppOrderElectric.value, """{"ident":1,"type":302,"battery":15,"device_imei":"860000000000001"}""")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.allNotifications.isNotEmpty() }
        assertEquals(app.getString(R.string.low_battery_tip, "Grandpa", 15),
            notifications.allNotifications.single().extras.getCharSequence("android.text").toString())

        // the app started again: a new MessageDB on the same file
        val reopened = PushDbModule().provideMessageDB(app)
        // The row written through bindUserUtils must be readable from the new instance.
        val watch = runBlocking(Dispatchers.IO) { reopened.getBindUserDao().getBindUser(MMKVManage.uid, "20001") }
        reopened.close()
        assertEquals("Grandpa", watch!!.name)
    }

    @Test
    fun rxBusEventsReachSubscribersUntilTheirEnd() {
        // setup takes the activity through create, start and resume, so the subscription below is
        // made on a live screen.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val got = CopyOnWriteArrayList<StopService>()
        // The subscription is made through the activity, and the test expects it to end when the
        // activity is destroyed.
        screen.get().rxBus<StopService>(Consumer { got.add(it) })
        val event = StopService()
        RxBus.get().post(event)
        waitFor { got.isNotEmpty() }
        assertEquals(event, got.single())

        screen.pause().stop().destroy()
        RxBus.get().post(StopService())
        // After destroy, 200 ms and a drained main looper must bring no second event, so got keeps
        // only the first.
        Thread.sleep(200)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, got.size)
    }
}
