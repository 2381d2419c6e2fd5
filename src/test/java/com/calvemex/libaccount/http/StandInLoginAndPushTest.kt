package com.calvemex.libaccount.http

import android.os.Looper
import com.calvemex.libaccount.viewmodel.LoginViewModel
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.dl.module.HttpClientModule
import com.calvemex.libcommon.db.MessageType
import com.calvemex.libcommon.db.PushType
import com.calvemex.libcommon.di.CommonHttpModule
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.push.PushClient
import com.tencent.mmkv.MMKV
import com.zalvilio.manage.AppApplication
import com.zalvilio.manage.entity.IsSavingPowerModeOn
import com.zalvilio.manage.repo.http.WatchNet
import com.zalvilio.manage.repo.http.WatchRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import standin.backend.BackendStandIn
import java.util.Base64

/**
 * Issue 11: the app's own network layer (HttpClientModule -> CommonHttpModule's Retrofit ->
 * AccountNet/WatchNet) and push client against the backend stand-in: password login through
 * AccountRepo stores the session, a watch call reads back the stand-in's data, and PushClient,
 * started by CoreService as after login, signs in on the stand-in's TCP port and stores a pushed
 * chat message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class StandInLoginAndPushTest {

    companion object {
        private val standIn = BackendStandIn()

        // Before the application exists, so that its own start-up calls go to the stand-in too.
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            standIn.start(0, 0, BackendStandIn.DEFAULT_DATA_FILE)
            System.setProperty(HttpClientModule.BACKEND_URL_PROPERTY, standIn.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            System.clearProperty(HttpClientModule.BACKEND_URL_PROPERTY)
            standIn.stop()
        }
    }

    private lateinit var accountRepo: AccountRepo
    private lateinit var watchRepo: WatchRepo

    @Before
    fun setUp() {
        val app = BaseApplication.getInstance()
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(app)
        }
        MMKVManage.clearUserInfo()
        standIn.put("/app-api/login/public/login", """{"data":{"id":"777","token":"tok-777"}}""")
        val clients = HttpClientModule()
        val gson = clients.provideGson()
        val http = CommonHttpModule()
        val retrofit: Retrofit = http.provideRetrofit(http.provideRetrofitFactory(clients.provideOkHttpClient(), gson))
        accountRepo = AccountRepo().also { it.accountNet = AccountNet(retrofit, app, gson) }
        watchRepo = WatchRepo().also { it.watchNet = WatchNet(retrofit, app, gson) }
    }

    @After
    fun tearDown() {
        MMKVManage.clearUserInfo() // first, so that PushClient does not reconnect
        if (PushClient.getInstance().isActive) {
            PushClient.getInstance().shutdown()
        }
        standIn.clearPuts()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun login() {
        val viewModel = LoginViewModel(accountRepo)
        viewModel.pwdLogin("13800000000", "pw-1", "push-token")
        waitUntil { viewModel.loginResult.value == true }
    }

    @Test
    fun passwordLoginStoresTheSessionAndAWatchCallReadsTheStandInData() {
        login()

        assertEquals("777", MMKVManage.uid)
        assertEquals("tok-777", MMKVManage.token)
        assertArrayEquals(Base64.getDecoder().decode(standIn.sessionKeyBase64), MMKVManage.key)
        assertArrayEquals(Base64.getDecoder().decode(standIn.sessionIvBase64), MMKVManage.iv)
        assertEquals("127.0.0.1:${standIn.tcpPort}", MMKVManage.nettyIp)
        assertEquals(standIn.tcpPort, MMKVManage.port)

        standIn.put("/app-api/control/app/config/getPowerSavingMode", """{"data":{"switchState":0}}""")
        var mode: IsSavingPowerModeOn? = null
        watchRepo.getSavingPowerMode("20001", object : CommonObserver<IsSavingPowerModeOn>() {
            override fun onSuccess(result: IsSavingPowerModeOn?) {
                mode = result ?: IsSavingPowerModeOn(-1)
            }
        })
        waitUntil { mode != null }

        assertEquals(0, mode!!.switchState)
        val sent = standIn.requests.last { it.path == "/app-api/control/app/config/getPowerSavingMode" }
        assertTrue(sent.body, sent.body.contains("\"userId\":\"20001\""))
    }

    @Test
    fun pushClientSignsInAndStoresAPushedChatMessage() {
        login()
        // What CoreService.onStartCommand does after login (the service itself can't be created
        // under Robolectric: its call-state listener takes a non-null number, Robolectric gives null).
        // the client is one per process: a connection that an earlier test's app start left would stop this one
        PushClient.getInstance().shutdown()
        PushClient.getInstance().mStatus.set(PushClient.Status.Idel)
        PushClient.getInstance().connect(MMKVManage.host, MMKVManage.port)

        assertTrue(standIn.awaitPushLogin(10000))
        waitUntil { standIn.receivedFrames.any { it.type == PushType.HEARTBEAT_TYPE.value } }

        val message = """{"type":${PushType.CHAT_MESSAGE.value},"fromUser":"20001","toUser":"777","msgId":4242,
            "msgType":${MessageType.TEXT.value},"data":"hello from the watch"}"""
        standIn.sendPush(PushType.SERVER_PUSH_MESSAGE.value, """{"messageId":"push-1","messageData":$message}""")

        waitUntil { standIn.receivedFrames.any { it.type == 3 && it.body.contains("push-1") } }
        val chat = AppApplication.getAppComponent().chatManager()
        waitUntil { runBlocking { chat.getChatUnRead("777", "20001") } == 1 }
        val stored = runBlocking { chat.getMessagesBymsgId("4242") }
        assertEquals("hello from the watch", stored.content)
        assertEquals("20001", stored.fromUserId)
    }
}
