/*
 * Drives the app's own Net classes through a Retrofit that CommonHttpModule builds over a
 * MockWebServer, then inspects both the raw bodies sent and the decoded results to pin down how
 * requests are encrypted and answers decrypted. setUp clears the stored user info and AESUtil's
 * current key and IV, starts the server, and sets the backend URL property before HttpClientModule
 * builds its client, so the order of those steps matters. Each test picks its key material through
 * MMKVManage and encodes server answers with the aes and answer helpers, so an answer decodes
 * correctly only when the app decrypts it with the expected pair.
 */
package com.calvemex.libcommon.http

import android.util.Base64
import com.calvemex.libaccount.http.AccountNet
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.dl.module.HttpClientModule
import com.calvemex.libbase.utils.secret.AESUtil
import com.calvemex.libcommon.di.CommonHttpModule
import com.calvemex.libcommon.utils.MMKVManage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.zalvilio.manage.repo.http.WatchNet
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * RetrofitFactory's request encryption and response decryption, with the Retrofit that
 * CommonHttpModule builds from HttpClientModule's client and Gson, pointed at a local server through
 * the setting HttpClientModule reads, and called through the app's Net classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RetrofitFactoryCryptoTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh server with an
     * empty queue.
     */
    private val server = MockWebServer()
    private lateinit var retrofit: Retrofit
    private lateinit var gson: Gson
    /**
     * The key and IV are 16 bytes each, an AES-128 key length and one AES block. Because they are
     * computed from the index, every run encrypts identically.
     */
    private val sessionKey = ByteArray(16) { (it * 7 + 1).toByte() }
    private val sessionIv = ByteArray(16) { (40 - it).toByte() }

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Cleared so that no token, key or IV left by an earlier test reaches this test's
        // requests.
        MMKVManage.clearUserInfo()
        // AESUtil keeps its current key and IV in static state. Resetting them means that any
        // non-null pair seen later was set by the call under test.
        AESUtil.currentKey = null
        AESUtil.currentIV = null
        server.start()
        // This must be set before HttpClientModule builds the client below, and tearDown clears it
        // so the backend URL does not carry over to other tests in the same JVM.
        System.setProperty(HttpClientModule.BACKEND_URL_PROPERTY, server.url("/").toString())
        val clients = HttpClientModule()
        gson = clients.provideGson()
        val http = CommonHttpModule()
        // The Retrofit is built from RetrofitFactory rather than directly, because RetrofitFactory
        // holds the encryption and decryption under test.
        retrofit = http.provideRetrofit(http.provideRetrofitFactory(clients.provideOkHttpClient(), gson))
    }

    @After
    fun tearDown() {
        System.clearProperty(HttpClientModule.BACKEND_URL_PROPERTY)
        server.shutdown()
        MMKVManage.clearUserInfo()
    }

    /**
     * Encrypts with AESUtil and Base64-encodes without line breaks, which is the form an answer's
     * data field takes in these tests.
     */
    private fun aes(text: String, key: ByteArray, iv: ByteArray) =
        Base64.encodeToString(AESUtil.encrypt(text.toByteArray(), key, iv), Base64.NO_WRAP)

    /**
     * Base64.DEFAULT decoding also accepts line breaks; the !! fails the test when decryptData
     * returns null.
     */
    private fun unAes(base64: String, key: ByteArray, iv: ByteArray) =
        String(AESUtil.decryptData(Base64.decode(base64, Base64.DEFAULT), key, iv)!!)

    /**
     * Wraps data in an envelope with code 0 and msg "ok". A null data is written as a JSON null,
     * because Gson's addProperty stores a null string as JsonNull.
     */
    private fun answer(data: String?) = MockResponse().setBody(
        JsonObject().apply { addProperty("code", 0); addProperty("msg", "ok"); addProperty("data", data) }.toString()
    )

    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    @Test
    fun sessionKeyEncryptsTheBodyAndDecryptsTheAnswer() {
        // Storing a session key, an IV and a token puts the call on the signed-in path.
        MMKVManage.key = sessionKey
        MMKVManage.iv = sessionIv
        MMKVManage.token = "tok-1"
        // The friend list is encrypted with the session pair, so the decoded list can only be
        // correct if the app decrypts the answer with that same pair.
        server.enqueue(answer(aes("""[{"friendId":"501","nickname":"Ann","friendType":1,"userStatus":1}]""", sessionKey, sessionIv)))

        // blockingFirst waits for the first emission, so by the time it returns the request has
        // been sent and answered.
        val result = WatchNet(retrofit, BaseApplication.getInstance(), gson).getFriends("77").blockingFirst()

        val request = server.takeRequest()
        assertEquals("Bearer tok-1", request.getHeader("Authorization"))
        val body = json(request.body.readUtf8())
        // The whole body is a single data field: no part of the plain request, such as userId,
        // appears beside it.
        assertEquals(setOf("data"), body.keySet())
        // Decrypting data with the session pair must give back the request JSON, carrying the
        // userId that was passed to getFriends.
        assertEquals("77", json(unAes(body["data"].asString, sessionKey, sessionIv))["userId"].asString)
        assertEquals(0, result.code)
        assertEquals("501", result.data!![0].friendId)
        assertEquals("Ann", result.data!![0].nickname)
    }

    @Test
    fun loginPathSendsDataAndSecretAndReadsTheAnswerWithTheLocalKey() {
        MMKVManage.key = sessionKey // the session key must not be used on a login path
        MMKVManage.iv = sessionIv
        // The dispatcher thread fills this in; the test reads it only after blockingFirst returns,
        // when the answer has already been served.
        var sent: JsonObject? = null
        // A dispatcher is used instead of an enqueued answer, because the answer has to be
        // encrypted with the key the app chose for this very request, and that key is known only
        // once the request arrives.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = json(request.body.readUtf8())
                // AESUtil.currentKey and currentIV are read while the request is being handled.
                // The test expects the app to have placed its own pair there, not the session
                // pair.
                sent = json(unAes(body["data"].asString, AESUtil.currentKey!!, AESUtil.currentIV!!))
                assertTrue(body["secret"].asString.isNotEmpty())
                assertEquals(setOf("data", "secret"), body.keySet())
                // The answer is encrypted with that same local pair, and the test expects it to
                // decode with that pair even though a session key is stored.
                return answer(aes("""{"id":"9","token":"tok-2"}""", AESUtil.currentKey!!, AESUtil.currentIV!!))
            }
        }

        val login = AccountNet(retrofit, BaseApplication.getInstance(), gson)
            .pwdLogin("13800000000", "pw", "phone", "push", "app").blockingFirst()

        assertEquals("13800000000", sent!!["username"].asString)
        // takeRequest still returns the recorded request after the dispatcher has read its body;
        // only the path is checked here.
        assertEquals("/app-api/login/public/login", server.takeRequest().path)
        assertEquals("tok-2", login.data!!.token)
        assertEquals("9", login.data!!.id)
    }

    @Test
    fun answerThatDoesNotDecryptReachesTheCallerAsSent() {
        MMKVManage.key = sessionKey
        MMKVManage.iv = sessionIv
        // This is valid Base64, but it decodes to only 12 bytes, shorter than one 16-byte AES
        // block, so it cannot be an AES ciphertext.
        val notCipher = Base64.encodeToString("plain answer".toByteArray(), Base64.NO_WRAP)
        server.enqueue(answer(notCipher))

        val result = WatchNet(retrofit, BaseApplication.getInstance(), gson).sendVerifyCode("8600").blockingFirst()

        // When decryption fails, the caller receives data exactly as the server sent it, still in
        // Base64, instead of an error.
        assertEquals(notCipher, result.data)
        // The request itself is still encrypted, so the argument passed to sendVerifyCode does not
        // appear in plain text in the body.
        assertFalse(server.takeRequest().body.readUtf8().contains("8600"))
    }
}
