/*
 * Tests DBHelp.refreshMyFriends through the real request stack against a local MockWebServer, with
 * a MessageDB already holding friend 300. answer() builds each reply, encrypting data with the
 * same key and iv that setUp stores in MMKVManage. Each test queues one reply and calls
 * refreshMyFriends. It then waits for an RxBus event or a toast, idling the main looper, and reads
 * the Friend table back through DBHelp.
 */
package com.zalvilio.manage.dbHelp

import android.os.Looper
import android.util.Base64
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.dl.module.HttpClientModule
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.secret.AESUtil
import com.calvemex.libcommon.db.MessageDB
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.di.CommonHttpModule
import com.calvemex.libcommon.di.PushDbModule
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.FriendChange
import com.calvemex.libcommon.utils.rxbus.LogOut
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zalvilio.manage.repo.http.WatchNet
import com.zalvilio.manage.repo.http.WatchRepo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicInteger

/**
 * DBHelp.refreshMyFriends asks the backend through WatchRepo (WatchNet on the Retrofit that
 * CommonHttpModule builds, pointed at a local server) and CommonObserver, and keeps the answer in
 * the Friend table of the MessageDB that PushDbModule opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FriendsRefreshTest {

    private val server = MockWebServer()
    private lateinit var db: MessageDB
    private lateinit var dbHelp: DBHelp
    private val events = CompositeDisposable()
    /**
     * Fixed 16-byte key and iv go into MMKVManage in setUp and are reused by answer, so both sides
     * encrypt with the same values.
     */
    private val key = ByteArray(16) { (it + 3).toByte() }
    private val iv = ByteArray(16) { (it * 5).toByte() }

    @Before
    fun setUp() {
        val app = BaseApplication.getInstance()
        MMKV.initialize(app)
        ARouter.init(app)
        MMKVManage.uid = "100"
        MMKVManage.token = "tok"
        MMKVManage.key = key
        MMKVManage.iv = iv
        server.start()
        // The server's root URL is set before any module below is built; tearDown clears it.
        System.setProperty(HttpClientModule.BACKEND_URL_PROPERTY, server.url("/").toString())
        val clients = HttpClientModule()
        val gson = clients.provideGson()
        val http = CommonHttpModule()
        val retrofit = http.provideRetrofit(http.provideRetrofitFactory(clients.provideOkHttpClient(), gson))
        val repo = WatchRepo().also { it.watchNet = WatchNet(retrofit, app, gson) }
        db = PushDbModule().provideMessageDB(app)
        dbHelp = DBHelp(repo).also { it.db = db }
        // This seeded friend shows whether a refresh replaced the stored list or kept it.
        runBlocking(Dispatchers.IO) { db.getFriendDao().insert(listOf(Friend("300", null, "Old", null, null, null, 1, 0))) }
    }

    @After
    fun tearDown() {
        events.clear()
        System.clearProperty(HttpClientModule.BACKEND_URL_PROPERTY)
        server.shutdown()
        db.close()
        MMKVManage.clearUserInfo()
    }

    /**
     * data is AES-encrypted and Base64-encoded without line wrapping; a null data becomes a JSON
     * null.
     */
    private fun answer(code: Int, msg: String, data: String?) = MockResponse().setBody(
        JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            addProperty("data", data?.let { Base64.encodeToString(AESUtil.encrypt(it.toByteArray(), key, iv), Base64.NO_WRAP) })
        }.toString()
    )

    /**
     * The subscription counts each event of type on the IO scheduler, hence the AtomicInteger;
     * tearDown disposes it through events.
     */
    private fun count(type: Class<*>): AtomicInteger {
        val seen = AtomicInteger()
        events.add(RxBus.get().toIOSubscribe(type, Consumer { seen.incrementAndGet() }))
        return seen
    }

    /**
     * Polls for up to 5 seconds, idling the main looper each pass so posted toasts and callbacks
     * run, and throws "timed out" after that.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Sorting makes the check independent of the order the DAO returns.
     */
    private fun friendIds() = runBlocking { dbHelp.getFriends() }.map { it.uid }.sorted()

    @Test
    fun successReplacesTheStoredFriendsAndPostsFriendChange() {
        val changes = count(FriendChange::class.java)
        // Friend 502 has no mobile or remark.
        server.enqueue(answer(0, "ok", """[{"friendId":"501","mobile":"13800000001","nickname":"Ann","remark":"Granny","friendType":1,"userStatus":1},
            {"friendId":"502","nickname":"Bob","friendType":2,"userStatus":0}]"""))

        runBlocking { dbHelp.refreshMyFriends(true) }
        waitUntil { changes.get() == 1 }

        assertEquals(listOf("501", "502"), friendIds())
        assertTrue(runBlocking { dbHelp.isFriend(501) })
        // Friend 300 is gone, so the stored list is replaced rather than merged.
        assertFalse(runBlocking { dbHelp.isFriend(300) })
        // Searching "Gran" matches Ann through her remark "Granny".
        val ann = runBlocking { dbHelp.getFriends("Gran") }.single()
        assertEquals("Ann", ann.name)
        assertEquals(1, ann.userStatus)
    }

    @Test
    fun innerErrorCodeShowsTheServerMessageAndKeepsTheFriends() {
        // With error code 1002000004 and no data, the server message is toasted and the friends
        // and token stay as they were.
        server.enqueue(answer(1002000004, "no such watch", null))

        runBlocking { dbHelp.refreshMyFriends(true) }
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("no such watch", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("300"), friendIds())
        assertEquals("tok", MMKVManage.token)
    }

    @Test
    fun signOutCodeClearsTheSessionAndPostsLogOut() {
        val logOuts = count(LogOut::class.java)
        // Code 1002000006 clears uid, token and key and posts LogOut, while the stored friends
        // stay.
        server.enqueue(answer(1002000006, "token expired", null))

        runBlocking { dbHelp.refreshMyFriends(true) }
        waitUntil { logOuts.get() == 1 }

        assertEquals("", MMKVManage.token)
        assertEquals("", MMKVManage.uid)
        assertEquals(null, MMKVManage.key)
        assertEquals(listOf("300"), friendIds())
    }
}
