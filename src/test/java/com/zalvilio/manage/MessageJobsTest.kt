/*
 * Covers the message list, notification settings, the keep-alive setup guide, the vendor push
 * token service, and the notifications raised from pushed messages. Each test stores canned
 * replies, builds an activity, dialog or service under Robolectric, drives it through clicks or
 * direct calls, and then checks requests, started intents, MMKVManage values, notifications and
 * broadcasts. setUp signs in before every test. tearDown puts back the sound, vibration and
 * notice-id values that these tests change, then resets the harness. Waits poll the main looper
 * until a condition holds, and the chat test also polls in real time because its data is stored on
 * another thread.
 */
package com.zalvilio.manage

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libaccount.ui.BindApplyActivity
import com.calvemex.libaccount.ui.MessageActivity
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.NoticeRegisterId
import com.google.gson.JsonObject
import com.selravia.push.message.MessageResponse
import com.selravia.push.message.process.ChatMessageProcesor
import com.selravia.yinling.R
import com.zalvilio.manage.AppHarness.backend
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.AppHarness.nextStarted
import com.zalvilio.manage.AppHarness.requestsTo
import com.zalvilio.manage.jpush.service.HuaWeiHmsMessageService
import com.zalvilio.manage.ui.CommonWebActivity
import com.zalvilio.manage.ui.MainActivity
import com.zalvilio.manage.ui.NoticeActivity
import com.zalvilio.manage.ui.SplashActivity
import com.selravia.push.ui.ChatActivity
import com.zalvilio.manage.ui.alipay.AlipayActivity
import com.zalvilio.manage.ui.setup.SetupActivity
import com.zalvilio.manage.ui.setup.SetupDateKt
import com.zalvilio.manage.ui.setup.SetupDialog
import com.zalvilio.manage.ui.setup.SetupFragment
import io.reactivex.functions.Consumer
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowBuild
import java.time.Duration

/**
 * Message centre, notification settings, keep-alive guide, vendor push token and the
 * app's notifications.
 */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    companion object {
        const val MESSAGES = "/app-api/control/app/MyMessage/getUserMyMessageList"

        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend()
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()

        /**
         * Builds one message as a JSON string. Content and title are the id with a "c" or "t"
         * prefix, readFlag is 0, and the caller supplies the type and the extended field.
         */
        fun message(id: String, type: Int, extended: String) = JsonObject().apply {
            addProperty("id", id); addProperty("content", "c$id"); addProperty("fromUserId", "20001")
            addProperty("readFlag", 0); addProperty("readTime", ""); addProperty("createTime", "2026-12-17 09:00:00")
            addProperty("sysIcon", ""); addProperty("title", "t$id"); addProperty("user_type", "0")
            addProperty("type", type); addProperty("userId", "10001"); addProperty("extended", extended)
        }.toString()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHarness.resetRouter()
        AppHarness.signIn()
    }

    @After
    fun tearDown() {
        // These values are restored after every test because the tests change them and later tests
        // read them as set here.
        MMKVManage.push_sound = true
        MMKVManage.push_vibrate = true
        MMKVManage.setNoticeId("")
        AppHarness.reset()
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    /** The list is read and marked read; items open their screens; delete one, then all. */
    @Test
    fun messageCentre() {
        // For this row the extended field is itself a JSON object; the test expects its watchId to
        // reach the screen the row opens.
        val alipay = """{"watchId":"20001","sign":"s","timestamp":"1","appid":"a","bodyStr":"b"}"""
        // Three messages of different types, each with its own extended value, so each row is
        // expected to open a different screen.
        backend.put(MESSAGES, """{"data":[${message("m1", 502, "bind-1")},${message("m2", 601, alipay)},${message("m3", 10007, "77")}]}""")
        backend.put("/app-api/control/app/MyMessage/delUserMyMessage", """{"data":true}""")
        backend.put("/app-api/control/app/MyMessage/delAllUserMyMessage", """{"data":true}""")
        val controller = Robolectric.buildActivity(MessageActivity::class.java, Intent(app, MessageActivity::class.java)).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.message_rv)
        idleUntil { list.adapter!!.itemCount == 3 }
        // Loading the list also sends a mark-read request that carries the signed-in user's id.
        assertTrue(requestsTo("/app-api/control/app/MyMessage/updateReadFlag").last().body.contains("10001"))

        // Lays the list out again before each lookup, so the view holder for that position exists.
        fun row(i: Int) = list.laidOut().findViewHolderForAdapterPosition(i)!!.itemView
        row(0).findViewById<View>(R.id.item_cl).performClick()
        val bind = nextStarted()
        assertEquals(BindApplyActivity::class.java.name, bind.component!!.className)
        // The plain extended value is passed on unchanged as the value extra.
        assertEquals("bind-1", bind.getStringExtra("value"))
        row(1).findViewById<View>(R.id.item_cl).performClick()
        val pay = nextStarted()
        assertEquals(AlipayActivity::class.java.name, pay.component!!.className)
        assertEquals("20001", pay.getStringExtra("watchId"))
        row(2).findViewById<View>(R.id.item_cl).performClick()
        val web = nextStarted()
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        // Here the extended value ends up as the assetId query parameter of the web URL.
        assertTrue(web.getStringExtra("url")!!.endsWith("assetId=77"))

        // The second row is deleted; the request must name m2 and the adapter drops to two items.
        row(1).findViewById<View>(R.id.message_delete).performClick()
        idleUntil { list.adapter!!.itemCount == 2 }
        assertTrue(requestsTo("/app-api/control/app/MyMessage/delUserMyMessage").last().body.contains("m2"))

        // The clear menu item first opens a confirmation; only the sure button sends the
        // delete-all request.
        shadowOf(screen).clickMenuItem(R.id.clear)
        screen.window.decorView.findViewById<View>(R.id.sure).performClick()
        idleUntil { screen.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        assertEquals(1, requestsTo("/app-api/control/app/MyMessage/delAllUserMyMessage").size)
        // Nothing left to clear: no second request.
        assertFalse(screen.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.clear)))
    }

    /** The permission state, the system settings page, and the sound/vibration switches. */
    @Test
    fun noticeSettings() {
        // Sound is switched off before the screen is built, so its switch starts unchecked;
        // vibration still holds the true value set by tearDown.
        MMKVManage.push_sound = false
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // With default importance, notifications count as allowed and the state switch shows
        // checked.
        notices.setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        val controller = Robolectric.buildActivity(NoticeActivity::class.java, Intent(app, NoticeActivity::class.java)).setup()
        val screen = controller.get()
        val sound = screen.findViewById<CompoundButton>(R.id.push_sound_switch)
        assertFalse(sound.isChecked)
        assertTrue(screen.findViewById<CompoundButton>(R.id.push_vibrate_switch).isChecked)
        assertTrue(screen.findViewById<CompoundButton>(R.id.push_state).isChecked)

        // Each click writes the new switch state straight to MMKVManage.
        sound.performClick()
        screen.findViewById<View>(R.id.push_vibrate_switch).performClick()
        assertTrue(MMKVManage.push_sound)
        assertFalse(MMKVManage.push_vibrate)

        // Opens the system app details page, with the package: URI of this app.
        screen.findViewById<View>(R.id.push).performClick()
        val settings = nextStarted()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        notices.setImportance(NotificationManager.IMPORTANCE_NONE)
        // The permission state is read again on resume, so lowering the importance to none
        // unchecks the switch.
        controller.pause().resume()
        assertFalse(screen.findViewById<CompoundButton>(R.id.push_state).isChecked)
    }

    /** The three-page guide for a Huawei phone opens the maker's page; the dialog for other phones steps through. */
    @Test
    fun keepAliveGuide() {
        ShadowBuild.setManufacturer("HUAWEI")
        // Created right after the manufacturer is set, before any setup screen is built.
        SetupDateKt()
        val screen = Robolectric.buildActivity(SetupActivity::class.java, Intent(app, SetupActivity::class.java)).setup().get()
        settle()
        val page1 = (screen.childFragments[0] as SetupFragment).requireView()
        val steps = page1.findViewById<RecyclerView>(R.id.rv_operate).laidOut()
        // The first page lists three steps, and the second step has no go button.
        assertEquals(3, steps.childCount)
        assertEquals(View.VISIBLE, page1.findViewById<View>(R.id.op_self_starting_1).visibility)
        assertEquals(View.GONE, steps.getChildAt(1).findViewById<View>(R.id.tv_set).visibility)
        val go = steps.getChildAt(0).findViewById<TextView>(R.id.tv_set)
        assertEquals(screen.getString(R.string.huawei_go_1), go.text.toString())
        go.performClick()
        // The go button opens a package of the manufacturer set above.
        assertEquals("com.huawei.systemmanager", nextStarted().component!!.packageName)

        val button = screen.findViewById<TextView>(R.id.ic_btn)
        // Two clicks step through to the third page, where the button text becomes setup_2; a
        // third click finishes the screen.
        button.performClick(); button.performClick()
        settle()
        assertEquals(screen.getString(R.string.setup_2), button.text.toString())
        button.performClick()
        assertTrue(screen.isFinishing)

        ShadowBuild.setManufacturer("Google")
        SetupDateKt()
        val host = Robolectric.buildActivity(NoticeActivity::class.java, Intent(app, NoticeActivity::class.java)).setup().get()
        // The dialog is hosted in another activity and shown directly, without the setup screen.
        val dialog = SetupDialog(host).apply { show() }
        val rows = dialog.findViewById<RecyclerView>(R.id.setup_rv)
        // The first page has four rows, and row 0 shows neither a button nor an image.
        assertEquals(4, rows.laidOut().childCount)
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.set_btn).visibility)
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.set_img).visibility)
        val complete = dialog.findViewById<View>(R.id.complete)
        // Each click on complete moves one page on: the first click changes the tip, and the
        // second shows the white-list tip with three rows, where only row 2 has an image,
        // other_white.
        complete.performClick()
        assertEquals(screen.getString(R.string.permission_tip2), dialog.findViewById<TextView>(R.id.permission_tip).text.toString())
        complete.performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.white_tip).visibility)
        assertEquals(3, rows.laidOut().childCount)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.set_img).visibility)
        val image = rows.getChildAt(2).findViewById<ImageView>(R.id.set_img)
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(R.drawable.other_white, shadowOf(image.drawable).createdFromResId)
        // The third click on complete closes the dialog.
        complete.performClick()
        assertFalse(dialog.isShowing)

        // On a vivo phone the dialog's second page has vivo's battery button.
        ShadowBuild.setManufacturer("vivo")
        // Only the manufacturer changes before this dialog; SetupDateKt is not created again.
        val vivo = SetupDialog(host).apply { show() }
        val vivoRows = vivo.findViewById<RecyclerView>(R.id.setup_rv)
        vivo.findViewById<View>(R.id.complete).performClick()
        // After one click on complete, row 0 of the second page carries the battery button.
        val battery = vivoRows.laidOut().getChildAt(0).findViewById<TextView>(R.id.set_btn)
        assertEquals(screen.getString(R.string.vivo_go_2), battery.text.toString())
        assertEquals(View.VISIBLE, vivoRows.getChildAt(1).findViewById<View>(R.id.set_img).visibility)
        battery.performClick()
        assertEquals("com.iqoo.powersaving", nextStarted().component!!.packageName)
    }

    /** A new vendor token is kept and announced once; an empty or unchanged token is ignored. */
    @Test
    fun vendorPushToken() {
        var announced = 0
        // Counts NoticeRegisterId events on the bus; the count shows how many times a token was
        // announced.
        val subscription = RxBus.get().toIOSubscribe(NoticeRegisterId::class.java, Consumer { announced++ })
        val service = Robolectric.setupService(HuaWeiHmsMessageService::class.java)
        // The same token twice and then an empty one must raise exactly one announcement and store
        // the token once.
        service.onNewToken("hms-token-1", Bundle())
        service.onNewToken("hms-token-1", Bundle())
        service.onNewToken("", Bundle())
        idleUntil { announced == 1 }
        assertEquals("hms-token-1", MMKVManage.getNoticeId())
        // A different token is stored and announced a second time.
        service.onNewToken("hms-token-2", Bundle())
        idleUntil { announced == 2 }
        assertEquals("hms-token-2", MMKVManage.getNoticeId())
        // Disposed so that the counter stops listening before the rest of the test.
        subscription.dispose()

        // A tap on a vendor notification (its data in the extras) opens Mine, then the shared app's page.
        val tap = Intent(app, SplashActivity::class.java).putExtra("type", "10007").putExtra("assetId", "55")
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        // Several activities are started and their order is not fixed, so each started intent is
        // collected as it appears until both expected ones have been seen.
        val started = ArrayList<Intent>()
        idleUntil {
            shadowOf(app).nextStartedActivity?.let { started.add(it) }
            started.any { it.component?.className == CommonWebActivity::class.java.name } &&
                started.any { it.component?.className == MainActivity::class.java.name && it.getIntExtra("extra_main_page", 0) == 4 }
        }
        assertTrue(started.first { it.component!!.className == CommonWebActivity::class.java.name }.getStringExtra("url")!!.endsWith("assetId=55"))
    }

    /**
     * Wraps the data in a MessageResponse of type 1003; messageId is built from pushTime, so
     * pushes with different times get distinct ids.
     */
    private fun push(data: String, pushTime: Long) = MessageResponse(1003).apply {
        setMessageConResponse(JsonObject().apply {
            addProperty("messageId", "p$pushTime"); addProperty("pushTime", pushTime); addProperty("messageData", data)
        }.toString())
    }

    /** The Alipay activation notification carries what its screen reads; a chat message counts on the icon badge. */
    @Test
    fun pushNotificationsAndBadge() {
        val start = System.currentTimeMillis()
        // Both pushes below are stamped 1 and 2 seconds after this start time.
        MMKVManage.appStartTime = start
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        ChatMessageProcesor().process(push("""{"type":601,"content":"Activate","watchId":"20001","sign":"s","timestamp":"9","appid":"a","bodyStr":"b"}""", start + 1000))
        // Picks the one notification whose text equals the pushed content and reads the intent
        // held by its PendingIntent.
        val opens = shadowOf(manager.allNotifications.single { it.extras.getString("android.text") == "Activate" }.contentIntent).savedIntent
        assertEquals(AlipayActivity::class.java.name, opens.component!!.className)
        // Every field of the push must reach the screen, each under its own extra key.
        assertEquals(listOf("20001", "s", "9", "a", "b"),
            listOf("alipay_watchId", "alipay_sign", "alipay_timestamp", "alipay_appId", "alipay_bodyStr").map { opens.getStringExtra(it) })

        ChatMessageProcesor().process(push("""{"type":38,"fromUser":"20001","toUser":"10001","msgId":7,"data":"hi"}""", start + 2000))
        // The message is stored on another thread (real time) before the badge is counted 100 ms later.
        val chats = AppApplication.getAppComponent().chatManager()
        // Real-time limit of 10 seconds on polling for the stored chat message.
        val until = System.currentTimeMillis() + 10000
        while (runBlocking { chats.getChatUnReadCount("10001") } == 0 && System.currentTimeMillis() < until) Thread.sleep(50)
        // The chat notification's text is the text string from that library's resources.
        val text = app.getString(com.calvemex.adlibrary.R.string.text)
        idleUntil { manager.allNotifications.any { it.extras.getString("android.text") == text } }
        // With one unread chat message, the last badge broadcast must carry a count of 1.
        assertEquals(1, shadowOf(app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }.getIntExtra("badge_count", -1))
        val chat = shadowOf(manager.allNotifications.first { it.extras.getString("android.text") == text }.contentIntent).savedIntent
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat screen receives the sender's id as to_IMEI.
        assertEquals("20001", chat.getStringExtra("to_IMEI"))
    }
}
