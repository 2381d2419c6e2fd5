/*
 * Drives the main screen and its Mine tab under Robolectric, starting either from the launcher
 * intent or from a directly built MainActivity. Each test first stores canned JSON replies per
 * endpoint path with backend.put, then builds the activity, runs the main looper until a condition
 * holds, and checks views, MMKVManage values, recorded requests and started intents. setUp signs
 * in before every test, and tearDown resets the harness afterwards. A request count is usually
 * taken before an action, so the following wait only passes on a new request and not on one left
 * from the screen's start. The private helpers advance the looper, search view trees inside
 * dialogs, and force RecyclerView layout so that rows exist to click.
 */
package com.zalvilio.manage

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libaccount.ui.AboutActivity
import com.calvemex.libaccount.ui.AccountInfoActivity
import com.calvemex.libaccount.ui.HelpActivity
import com.calvemex.libaccount.ui.MessageActivity
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.BindListRefresh
import com.selravia.push.ui.ChatGuideActivity
import com.selravia.yinling.R
import com.zalvilio.manage.AppHarness.backend
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.AppHarness.nextStarted
import com.zalvilio.manage.AppHarness.requestsTo
import com.zalvilio.manage.ui.MainActivity
import com.zalvilio.manage.ui.NoticeActivity
import com.zalvilio.manage.ui.ServiceActivity
import com.zalvilio.manage.ui.SplashActivity
import com.zalvilio.manage.ui.adapter.HomeMenuAdapter
import com.zalvilio.manage.ui.features.MoreFeaturesActivity
import com.zalvilio.manage.ui.fragment.HomeFragment2
import com.zalvilio.manage.ui.geo.vm.HomeVM
import com.zalvilio.manage.ui.sms.DeviceSmsActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The main screen and its Mine tab, from the start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    /**
     * Endpoint paths shared by backend.put and requestsTo; a reply and its recorded requests only
     * match when both use the same string.
     */
    companion object {
        const val BIND_LIST = "/app-api/control/app/bind/getBindList"
        const val DEVICE_USERS = "/app-api/control/app/bind/getBindDeviceUserList"
        const val WARN_UNREAD = "/app-api/control/app/warn/unread"
        const val ABILITY = "/app-api/control/app/user/user/getHsmanByAbilityConfig"
        const val UNREAD_MESSAGES = "/app-api/control/app/MyMessage/getUnreadMyMessageCount"

        /**
         * The backend is started once for the whole class, before the first setUp, and stopped
         * after the last test.
         */
        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend()
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()

        /**
         * The phone field is "139000" followed by the id, so watch("20001") yields the number that
         * dialTheWatch expects in its tel: URI.
         */
        fun watch(id: String) = """{"userId":"$id","name":"W$id","phone":"139000$id","sex":0,"hsman":"SPRD","hstype":"W57"}"""
        /**
         * Wraps the watch records in a data array; with no ids the array is empty.
         */
        fun watches(vararg ids: String) = """{"data":[${ids.joinToString(",") { watch(it) }}]}"""
    }

    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHarness.resetRouter()
        AppHarness.signIn()
        // CoreService needs it; without it MainActivity asks for it first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun tearDown() = AppHarness.reset()

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first requests have been issued when this returns.
     */
    private fun main(page: Int = MainActivity.PAGE_HOME): MainActivity {
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_MAIN_PAGE, page)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Moves the main looper's clock five times by 100 ms, sleeping 20 ms of real time between
     * steps so that results from background threads can reach the main queue.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Depth-first search that checks the view itself before its children and walks children in
     * index order; it returns the first match, or null when nothing matches.
     */
    private fun <T : View> View.first(cls: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (cls.isInstance(this) && test(cls.cast(this)!!)) return cls.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(cls, test)?.let { return it }
        return null
    }

    /**
     * A RecyclerView creates item views only when it is laid out, so childCount is 0 until this
     * runs. The width is fixed at 1080 px and the height may grow to 4000 px, so getChildAt can
     * reach every row that fits.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    /** From the launcher to the home tab; no watch shows the empty state, a refresh shows the watch. */
    @Test
    fun homeDashboardFromStart() {
        // Reply with an empty list before the splash starts, so the first load finds no watch.
        backend.put(BIND_LIST, """{"data":[]}""")
        // Count taken first, so the wait below only passes on a list request made after this
        // launch.
        val lists = requestsTo(BIND_LIST).size
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // nextStarted returns the intent the splash screen launched, and MainActivity is built
        // from that intent.
        val main = AppHarness.open<MainActivity>(nextStarted()).get()
        idleUntil { requestsTo(BIND_LIST).size > lists }
        settle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.empty_bind).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_home).visibility)
        // With nothing bound, no current watch id is stored.
        assertEquals("", MMKVManage.bind_id)

        backend.put(BIND_LIST, watches("20001"))
        backend.put(DEVICE_USERS, """{"data":[{"userId":"20001","name":"Grandma","online":1,"electricity":80,"sex":0}]}""")
        backend.put(WARN_UNREAD, """{"data":3}""")
        // Posting BindListRefresh on RxBus makes the screen load the bind list again, using the
        // replies stored just above.
        RxBus.get().post(BindListRefresh())
        // The name and the alarm count come from separate requests, so the wait covers both before
        // anything is asserted.
        idleUntil { main.text(R.id.tv_name) == "Grandma" && main.findViewById<View>(R.id.tv_alarm_count).visibility == View.VISIBLE }
        assertEquals("20001", MMKVManage.bind_id)
        assertEquals(View.GONE, main.findViewById<View>(R.id.empty_bind).visibility)
        // With only one bound watch the change link stays hidden; switchCurrentWatch shows it with
        // two.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_change).visibility)
        assertEquals(main.getString(R.string.location_online), main.text(R.id.tv_online_state))
        // An electricity value of 80 is shown as "80%".
        assertEquals("80%", main.text(R.id.tv_battery))
        assertEquals("3", main.text(R.id.tv_alarm_count))

        // Offline: the battery is hidden.
        backend.put(DEVICE_USERS, """{"data":[{"userId":"20001","name":"Grandpa","online":0,"sex":1}]}""")
        RxBus.get().post(BindListRefresh())
        idleUntil { main.text(R.id.tv_name) == "Grandpa" }
        assertEquals(main.getString(R.string.location_offline), main.text(R.id.tv_online_state))
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_battery).visibility)
    }

    /** "change" picks another bound watch; picking the current one changes nothing; "+" stops at 5. */
    @Test
    fun switchCurrentWatch() {
        backend.put(BIND_LIST, watches("20001", "20002"))
        val main = main()
        // The change link appears only once both watches have loaded; the first watch in the list
        // becomes current.
        idleUntil { main.findViewById<View>(R.id.tv_change).visibility == View.VISIBLE }
        assertEquals("20001", MMKVManage.bind_id)

        // Opens the picker dialog, lays out its list, taps the row at the given position, then
        // confirms with the button whose text equals the literal.
        fun choose(position: Int) {
            main.findViewById<View>(R.id.tv_change).performClick()
            val root = ShadowDialog.getLatestDialog().window!!.decorView
            root.first(RecyclerView::class.java)!!.laidOut().getChildAt(position).performClick()
            root.first(Button::class.java) { it.text.toString() == "确定" }!!.performClick()
            settle()
        }
        // Baseline taken before any choice; after picking row 0, which is already current, the
        // count must not grow.
        val before = AppHarness.settledCount(DEVICE_USERS)
        choose(0)
        assertEquals(before, requestsTo(DEVICE_USERS).size)
        choose(1)
        assertEquals("20002", MMKVManage.bind_id)
        // The device user list is requested again, this time for the newly chosen id.
        idleUntil { requestsTo(DEVICE_USERS).last().body.contains("20002") }

        // Five bound watches; after the refresh the current watch must stay 20002 and not return
        // to the first entry.
        backend.put(BIND_LIST, watches("20001", "20002", "20003", "20004", "20005"))
        val lists = requestsTo(BIND_LIST).size
        RxBus.get().post(BindListRefresh())
        idleUntil { requestsTo(BIND_LIST).size > lists }
        settle()
        assertEquals("20002", MMKVManage.bind_id)
        main.findViewById<View>(R.id.add_bind).performClick()
        // With five watches bound, the add button shows this toast instead of going on.
        assertEquals(main.getString(R.string.bind_list_attach_top), ShadowToast.getTextOfLatestToast())
    }

    /** The phone bubble dials the current watch's SIM; the second path also closes the popup. */
    @Test
    fun dialTheWatch() {
        backend.put(BIND_LIST, watches("20001"))
        val main = main()
        idleUntil { MMKVManage.bind_id == "20001" }
        // The home fragment is added under the tag main_page_0; mineTabLines looks up main_page_4
        // the same way.
        val home = main.supportFragmentManager.findFragmentByTag("main_page_0") as HomeFragment2
        main.findViewById<View>(R.id.cl_phone).performClick()
        // The dial entry of the popup is looked up from the window's decor view.
        main.window.decorView.findViewById<View>(R.id.line_dial).performClick()
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tel: URI carries the phone field of watch 20001.
        assertEquals(Uri.parse("tel:13900020001"), dial.data)

        main.findViewById<View>(R.id.cl_phone).performClick()
        main.window.decorView.findViewById<View>(R.id.line_dial).performClick()
        assertEquals(Intent.ACTION_DIAL, nextStarted().action)
        // After the second dial the popup must be closed.
        assertFalse(home.dialDialog!!.isShow)
    }

    /** "More" shows only what the model's ability config allows, and an entry opens its screen. */
    @Test
    fun moreFeaturesFollowAbilityConfig() {
        backend.put(BIND_LIST, watches("20001"))
        // abilityJson is a JSON object held in a string: sms is 1, alarm is the string "1" and
        // fence is 0. The test expects two groups with one entry each.
        backend.put(ABILITY, """{"data":[{"hsman":"SPRD","abilityJson":"{\"sms\":1,\"alarm\":\"1\",\"fence\":0}"}]}""")
        val main = main()
        // A provider scoped to the activity returns the same HomeVM instance that the screen uses.
        val vm = ViewModelProvider(main)[HomeVM::class.java]
        // Waits until the ability config for the watch is stored, so the More screen opens with
        // it.
        idleUntil { vm.menuMap["20001"] != null }
        main.findViewById<View>(R.id.ll_more).performClick()
        val more = AppHarness.open<MoreFeaturesActivity>(nextStarted()).get()
        val list = more.findViewById<RecyclerView>(R.id.menu_recycler).laidOut()
        val menus = (list.adapter as HomeMenuAdapter).menuList
        assertEquals(listOf(listOf("设备短信"), listOf("闹钟")), menus.map { group -> group.childMenus.map { it.title } })

        (list.getChildAt(0) as ViewGroup).first(RecyclerView::class.java)!!.laidOut().getChildAt(0).performClick()
        assertEquals(DeviceSmsActivity::class.java.name, nextStarted().component!!.className)

        // A model without a config shows every entry.
        val all = AppHarness.open<MoreFeaturesActivity>(Intent(app, MoreFeaturesActivity::class.java)).get()
        assertEquals(listOf(10, 4), (all.findViewById<RecyclerView>(R.id.menu_recycler).adapter as HomeMenuAdapter)
            .menuList.map { it.childMenus.size })
    }

    /** The chat bubble opens the chat guide. */
    @Test
    fun chatGuide() {
        backend.put(BIND_LIST, watches("20001"))
        val main = main()
        // The home layout only becomes visible once a watch has loaded.
        idleUntil { main.findViewById<View>(R.id.layout_home).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.cl_chat).performClick()
        val guide = AppHarness.open<ChatGuideActivity>(nextStarted()).get()
        assertFalse(guide.isFinishing)
    }

    /** The launch is recorded with the user when signed in, on the public path when not. */
    @Test
    fun launchBehaviourRecords() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        idleUntil { requestsTo("/app-api/behavior/app/insertBehaviorRecord").isNotEmpty() }
        val body = requestsTo("/app-api/behavior/app/insertBehaviorRecord").last().body
        // The body is the failure message, so a failed match prints what was actually sent.
        assertTrue(body, body.contains("\"behaviorType\":1001") && body.contains("\"deviceUserId\":\"10001\""))

        // An empty token leaves the app signed out, so the next launch must use the public path.
        MMKVManage.token = ""
        val before = requestsTo("/app-api/behavior/app/public/insertNoLoginBehaviorRecord").size
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        idleUntil { requestsTo("/app-api/behavior/app/public/insertNoLoginBehaviorRecord").size > before }
    }

    /** Mine tab: the unread red point, and each line opens its screen; the tabs switch by extra. */
    @Test
    fun mineTabLines() {
        // Set before the activity is built, so the Mine tab reads this name when it is created.
        MMKVManage.setUsername("Anna")
        backend.put(UNREAD_MESSAGES, """{"data":5}""")
        // The controller is kept so that newIntent and pause/resume can be driven later in the
        // test.
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_MAIN_PAGE, MainActivity.PAGE_MINE)).setup()
        val main = controller.get()
        idleUntil { main.findViewById<View>(R.id.red_point).visibility == View.VISIBLE }
        assertEquals("5", main.text(R.id.red_point))
        assertEquals("Anna", main.text(R.id.nick_name))
        assertTrue(main.findViewById<android.widget.RadioButton>(R.id.rb_mine).isChecked)

        // Each entry pairs a line with the screen it must start; every click is checked against
        // the next started intent in turn.
        mapOf(
            R.id.message_line to MessageActivity::class.java, R.id.notify_line to NoticeActivity::class.java,
            R.id.help_line to HelpActivity::class.java, R.id.service_line to ServiceActivity::class.java,
            R.id.about_line to AboutActivity::class.java, R.id.user_info to AccountInfoActivity::class.java
        ).forEach { (line, screen) ->
            main.findViewById<View>(line).performClick()
            assertEquals(screen.name, nextStarted().component!!.className)
        }

        // No unread message left: the point goes when the tab comes back.
        backend.put(UNREAD_MESSAGES, """{"data":0}""")
        // Switching to the home tab hides the Mine fragment without removing it.
        main.findViewById<View>(R.id.rb_home).performClick()
        settle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("main_page_4")!!.isHidden)
        // Delivers the Mine page again as a new intent; the pause and resume that follow make the
        // tab read the unread count again, which is now 0.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_MAIN_PAGE, MainActivity.PAGE_MINE))
        controller.pause().resume()
        idleUntil { main.findViewById<View>(R.id.red_point).visibility == View.GONE }
        assertFalse(main.supportFragmentManager.findFragmentByTag("main_page_4")!!.isHidden)
    }
}
