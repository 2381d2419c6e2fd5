/*
 * Drives the contacts and safety screens end to end under Robolectric: each test puts canned JSON
 * replies on the shared test backend, opens a screen through the router, and checks views, toasts
 * and the bodies of the requests the app sent. The companion has two kinds of helper. View helpers
 * walk the decor view tree, tap by visible text and confirm dialogs. Request helpers read only the
 * requests recorded after the test's mark. setUp runs in a fixed order: reset the router, sign in,
 * make watch 20001 current as admin, take the mark, then answer the online query. Each test puts
 * its replies before it opens the screen that asks for them.
 */
package com.zalvilio.manage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.yinling.R
import com.zalvilio.manage.AppHarness.backend
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.AppHarness.nextStarted
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import com.zalvilio.manage.ui.contacts.CallLogDetailActivity
import com.zalvilio.manage.ui.contacts.ContactInformationActivity
import com.zalvilio.manage.ui.short_number.ContactSelectActivity
import com.zalvilio.manage.ui.short_number.PrivateDoctorActivity
import com.zalvilio.manage.ui.short_number.RelativesNumberActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import standin.backend.BackendStandIn
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Contacts and safety: each job from the "More features" menu (or the home
 * shortcut's route) against the backend stand-in, as the admin of watch 20001, online.
 */
@RunWith(RobolectricTestRunner::class)
class SafetyJobsTest {

    companion object {
        /**
         * Prefix shared by every control endpoint used here; ONLINE is the query whose reply
         * decides whether setters treat the watch as online.
         */
        const val API = "/app-api/control/app/"
        const val ONLINE = API + "user/user/getUserElectric"

        /**
         * One backend serves every test in the class, so tests are kept apart only by mark, by
         * AppHarness.reset and by putting fresh replies.
         */
        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend(BackendStandIn.DEFAULT_DATA_FILE) // its sample answers
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()

        /** The watch that the home screen made current (BindUserEntity as getBindList gives it). */
        fun watch(admin: Boolean) = BindUserEntity().apply { userId = "20001"; name = "Grandma"; isadmin = if (admin) 1 else 2 }

        /**
         * Depth-first list of the view and all its descendants, each parent before its children; a
         * view that is not a ViewGroup yields a one-element list.
         */
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        /**
         * Only shown TextViews whose whole text matches count; on duplicate text, the first match
         * in depth-first order wins.
         */
        fun View.withText(text: String): View? = all(this).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        fun Activity.shows(text: String) = window.decorView.withText(text) != null
        /**
         * first() throws when no shown view has the id, so a missing view fails the test at this
         * call instead of returning null.
         */
        fun Activity.byId(id: Int): View = all(window.decorView).first { it.id == id && it.isShown }
        fun Activity.tap(text: String) = window.decorView.tap(text)

        /** Taps the row (or button) that shows [text], as a finger would: the nearest clickable parent. */
        fun View.tap(text: String) {
            // Waits first, so a tap on a row that is still loading does not fail on the non-null
            // assertion below.
            idleUntil { withText(text) != null }
            var v: View = withText(text)!!
            // Climbs from the text view to the nearest ancestor with a click listener, since list
            // rows usually take the click on their root rather than on the label.
            while (!v.hasOnClickListeners()) v = v.parent as View
            // Advances the main looper's clock instead of sleeping, so work posted within that
            // span also runs before the click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // buttons drop taps within a second
            v.performClick()
        }

        /** Confirms the open XPopup dialog (CommonTwoSelectionDialog's "sure" button). */
        fun Activity.confirm() {
            // The dialog appears only after posted work runs, so this waits until the shown "sure"
            // button exists before byId looks it up.
            idleUntil { all(window.decorView).any { it.id == com.calvemex.libcommon.R.id.sure && it.isShown } }
            byId(com.calvemex.libcommon.R.id.sure).performClick()
        }

        /**
         * The cast to T is unchecked, so asking for the wrong activity type fails where the result
         * is first used as T.
         */
        fun <T : Activity> open(intent: Intent): T = AppHarness.open<T>(intent).get()

        /** Home -> "More" (the route HomeFragment2 takes) -> the menu entry titled [title]. */
        fun fromMore(title: String): Intent {
            // Each nextStarted call takes the next intent the app started: the first here is the
            // menu screen, which is opened and tapped, and the second is the screen the entry
            // started.
            ARouter.getInstance().build("/app/MoreFeaturesActivity").navigation()
            open<Activity>(nextStarted()).tap(title)
            return nextStarted()
        }

        /**
         * The same as fromMore without the menu, for screens reached from a home shortcut.
         */
        fun route(path: String): Intent {
            ARouter.getInstance().build(path).navigation()
            return nextStarted()
        }

        /** Where the current test's requests start (the stand-in keeps every request it received). */
        var mark = 0
        /**
         * Filters on the exact path, so a suffix such as "/v2" or "/filter" is a different
         * endpoint.
         */
        fun sent(path: String) = backend.requests.drop(mark).filter { it.path == path }

        /**
         * Waits for at least one matching request, then takes the last one, so after a retry the
         * later body is the one checked.
         */
        fun body(path: String): String {
            idleUntil { sent(path).isNotEmpty() }
            return sent(path).last().body
        }

        /**
         * Only the latest toast is visible, so each check must come after the action that raised
         * it; the result is null if no toast has been shown.
         */
        fun toast(): String? = ShadowToast.getTextOfLatestToast()
        fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)
    }

    @Before
    fun setUp() {
        // Resetting the router first keeps earlier tests' navigations from leaking into this
        // test's nextStarted queue.
        AppHarness.resetRouter()
        AppHarness.signIn()
        MMKVManage.setCurrentBind(watch(admin = true))
        // Every request received before this point belongs to earlier tests and is ignored by sent
        // and body.
        mark = backend.requests.size
        // Battery 80 and online, so setters pass the online check unless a test puts another
        // reply.
        backend.put(ONLINE, """{"data":{"battery":80,"isOnline":true}}""")
    }

    @After
    fun tearDown() = AppHarness.reset()

    @Test
    fun addressBookListsAndAddsContact() {
        // One contact, so the book shows "Alice" once the list request is answered.
        backend.put(API + "contact/getContactsList/", """{"data":[{"contactId":"c1","userId":"20001","phone":"13900000001","name":"Alice"}]}""")
        backend.put(API + "contact/addContacts/v2", """{"data":"c2"}""")
        backend.put(API + "contact/syncContacts", """{"data":true}""")
        val book = open<Activity>(fromMore("通讯录"))
        idleUntil { book.shows("Alice") }

        book.byId(R.id.btn_add_contact).performClick()
        val add = open<ContactInformationActivity>(nextStarted())
        // the avatar from the gallery: uploaded, then sent with the contact
        backend.put("/app-api/app/file/upload/uploadFiles", """{"data":["http://files.example/c.jpg"]}""")
        add.byId(R.id.iv_avatar).performClick()
        AppHarness.pickPicture(add)
        // Saving before the avatar URL reaches the view model would send the contact without it.
        idleUntil { add.viewModel.avatarMLD.value == "http://files.example/c.jpg" }
        add.findViewById<TextView>(R.id.et_phone).text = "13900000002"
        add.byId(R.id.btn_save).performClick()
        // A phone number with no name is refused locally with the nickname-limit toast, and no add
        // request is sent.
        assertEquals(text(R.string.nick_limit_10), toast())
        add.findViewById<TextView>(R.id.etName).text = "Bob"
        add.byId(R.id.btn_save).performClick()

        val sent = body(API + "contact/addContacts/v2")
        assertTrue(sent, sent.contains("\"phone\":\"13900000002\"") && sent.contains("\"name\":\"Bob\"") && sent.contains("files.example/c.jpg"))
        // After a successful add, the screen finishes and one sync request follows; the count is
        // exactly 1, so a duplicate sync fails the test.
        idleUntil { add.isFinishing && sent(API + "contact/syncContacts").size == 1 }
    }

    @Test
    fun familyNumberPickedFromContacts() {
        // Slot idx 1 is filled, so the screen shows "Son" and slot 2 stays open for the picker.
        backend.put(API + "contact/getFamilyContacts", """{"data":[{"idx":1,"name":"Son","phone":"13900000001"}]}""")
        backend.put(API + "contact/getContactsList/filter", """{"data":[{"contactId":"c2","userId":"20001","phone":"13900000002","name":"Daughter"}]}""")
        backend.put(API + "contact/setFamilyContacts", """{"data":true}""")
        val family = open<RelativesNumberActivity>(fromMore("亲情号码"))
        idleUntil { family.shows("Son") }
        // Tapping the label for the second slot opens the contact picker.
        family.tap("亲情号码2")

        val pickIntent = nextStarted()
        // Type 3 marks the picker as opened for family numbers; the doctor test expects 5.
        assertEquals(3, pickIntent.getIntExtra("extra_contact_type", 0))
        val pick = open<ContactSelectActivity>(pickIntent)
        pick.tap("Daughter")
        pick.byId(R.id.tv_save).performClick()

        // The picker returns by starting the family screen again, which must then show both the
        // picked name and the one already there.
        val back = open<RelativesNumberActivity>(nextStarted())
        idleUntil { back.shows("Daughter") && back.shows("Son") }
        back.byId(R.id.btn_save).performClick()
        val sent = body(API + "contact/setFamilyContacts")
        // The picked contact lands at idx 2, with its fields in this exact order, and the existing
        // Son entry is sent along with it.
        assertTrue(sent, sent.contains("\"idx\":2,\"name\":\"Daughter\",\"phone\":\"13900000002\""))
        assertTrue(sent, sent.contains("\"name\":\"Son\""))
    }

    @Test
    fun doctorNumbersGoBackToDoctorScreen() {
        backend.put(API + "contact/getDoctorContacts", """{"data":[]}""")
        backend.put(API + "contact/getContactsList/filter", """{"data":[{"contactId":"c3","userId":"20001","phone":"12000000000","name":"Dr Li"}]}""")
        backend.put(API + "contact/setDoctorContacts", """{"data":true}""")
        val doctor = open<PrivateDoctorActivity>(fromMore("私人医生"))
        // The doctor list is empty, so there is no text to wait for; the request itself marks that
        // loading has run.
        idleUntil { sent(API + "contact/getDoctorContacts").isNotEmpty() }
        // The first row of the empty list is slot 1, and tapping it opens the picker with type 5.
        doctor.byId(R.id.recyclerView).let { (it as ViewGroup).getChildAt(0).performClick() }

        val pick = open<ContactSelectActivity>(nextStarted())
        assertEquals(5, pick.intent.getIntExtra("extra_contact_type", 0))
        pick.tap("Dr Li")
        pick.byId(R.id.tv_save).performClick()
        val back = open<PrivateDoctorActivity>(nextStarted())
        back.byId(R.id.btn_save).performClick()
        // Slot 1 was tapped, so the picked doctor is sent as idx 1.
        assertTrue(body(API + "contact/setDoctorContacts").contains("\"idx\":1,\"name\":\"Dr Li\""))
    }

    @Test
    fun sosNumbersLoadAndSave() {
        // Two numbers fill the first two fields in order; edit3 stays empty.
        backend.put(API + "contact/getSosContacts", """{"data":["110","120"]}""")
        backend.put(API + "contact/setSOSContact", """{"data":true}""")
        val sos = open<Activity>(fromMore("SOS设置"))
        val edit3 = sos.findViewById<TextView>(R.id.edit3)
        // Waiting for the second field also means the first is filled, since both come from the
        // same reply.
        idleUntil { sos.findViewById<TextView>(R.id.edit2).text.toString() == "120" }

        // Two digits are below the three-digit minimum, so the save is refused with that toast
        // before any request.
        edit3.text = "12"
        sos.byId(R.id.save).performClick()
        assertEquals(text(R.string.number_not_less_than_3_digits), toast())
        edit3.text = "13800000000"
        // A real sleep, unlike tap, which only advances the looper clock.
        Thread.sleep(600) // the save button ignores a second tap within half a second
        sos.byId(R.id.save).performClick()
        // The numbers are sent as one array in field order: 110, 120, then the new one.
        assertTrue(body(API + "contact/setSOSContact").contains("\"contacts\":[\"110\",\"120\",\"13800000000\"]"))
        idleUntil { toast() == text(R.string.save_success) }
    }

    @Test
    fun callLogAndCallDetail() {
        // Thirty rows with ids 1 to 30; for it = 1 the phone is "1390000" + 1001 = "13900001001",
        // the number the next check waits for.
        val page1 = (1..30).joinToString(",") { """{"id":$it,"callPhone":"1390000${1000 + it}","callType":0,"createTime":1765951200000}""" }
        // A total of 31 against 30 rows listed leaves one more row, so reaching the end should ask
        // for page 2.
        backend.put(API + "record/getCallList", """{"data":{"total":31,"list":[$page1]}}""")
        backend.put(API + "record/getCallDetail", """{"data":{"id":31,"callPhone":"13900000009","callType":1,"phoneNumberType":1,"callDuration":75,"startTime":1765951200000,"endTime":1765951275000}}""")
        val log = open<Activity>(fromMore("通话记录"))
        // The first list request asks for page 1.
        assertTrue(body(API + "record/getCallList").contains("\"pageNo\":1"))
        idleUntil { log.shows("13900001001") } // opens at row 1
        // Page 2 fails at first; the next rest at the end asks for page 2 again.
        backend.put(API + "record/getCallList", """{"status":500}""")
        val list = log.byId(R.id.recyclerView) as RecyclerView
        // Scroll to the last row and run pending layout, so the list is at its end when the idle
        // state is reported.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Reports the scroll coming to rest by hand, since nothing is actually flung here.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE) // at rest at the end
        // The 500 reply ends in the generic network-error toast and adds no rows.
        idleUntil { toast() == text(com.calvemex.libbase.R.string.net_connect_error_please_try_again) }
        backend.put(API + "record/getCallList", """{"data":{"total":31,"list":[{"id":31,"callPhone":"13900000009","callType":1,"createTime":1765951300000}]}}""")
        // A second rest at the end retries; the last body must still ask for page 2, so the failed
        // call did not move the page counter on.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        idleUntil { log.shows("13900000009") } // page 2 under page 1
        assertTrue(body(API + "record/getCallList").contains("\"pageNo\":2"))
        log.tap("13900000009")

        val detail = open<CallLogDetailActivity>(nextStarted())
        // callDuration 75 is shown as 1 minute 15 seconds (75 = 60 + 15).
        idleUntil { detail.shows("1分15秒") }
        // The detail screen's label for callType 1 in the reply.
        assertTrue(detail.shows("接听"))
        // The detail request carries the id of the row tapped.
        assertTrue(body(API + "record/getCallDetail").contains("\"id\":31"))
    }

    @Test
    fun watchSmsListOrEmpty() {
        // A total of 2 with one row per reply, so a rest at the end asks for a second page.
        backend.put(API + "sms/getUserSmsPage", """{"data":{"total":2,"list":[{"id":1,"userId":"20001","phone":"10086","smsText":"Balance low","sendTime":"2026-12-17 08:00"}]}}""")
        val sms = open<Activity>(fromMore("设备短信"))
        idleUntil { sms.shows("10086") }
        backend.put(API + "sms/getUserSmsPage", """{"data":{"total":2,"list":[{"id":2,"userId":"20001","phone":"95588","smsText":"Paid","sendTime":"2026-12-17 09:00"}]}}""")
        (sms.byId(R.id.recyclerView) as RecyclerView).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        // Page 2 is added under page 1, so both numbers stay visible.
        idleUntil { sms.shows("95588") && sms.shows("10086") }

        backend.put(API + "sms/getUserSmsPage", """{"data":{"total":0,"list":[]}}""")
        // The same screen opened by its route with an empty reply shows the empty layout instead
        // of the list.
        val empty = open<Activity>(route("/app/DeviceSmsActivity"))
        idleUntil { empty.byId(R.id.layout_empty).visibility == View.VISIBLE }
    }

    @Test
    fun interceptSwitchesAndRecords() {
        // harassRecordCount 1 is shown as "(1)", and harassState 1 sets the harass switch.
        backend.put(API + "config/getHarassBlock", """{"data":{"blockState":0,"harassState":1,"blockRecordCount":0,"harassRecordCount":1}}""")
        backend.put(API + "record/getHarassList", """{"data":{"total":2,"list":[{"id":3,"userId":"20001","callPhone":"95000000","callType":3,"phoneNumberType":1,"createTime":1765951200000}]}}""")
        backend.put(API + "config/setColdCallBlocking", """{"data":true}""")
        val intercept = open<Activity>(fromMore("骚扰拦截"))
        idleUntil { intercept.shows("(1)") && intercept.shows("95000000") }
        assertTrue(intercept.findViewById<CompoundButton>(R.id.switch_harass).isChecked)
        // Page 2 fails at first; the next rest at the end asks for page 2 again.
        backend.put(API + "record/getHarassList", """{"status":500}""")
        val harass = intercept.byId(R.id.recyclerView) as RecyclerView
        // With a total of 2 and one row shown, one rest is enough to ask for the next page.
        harass.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        idleUntil { toast() == text(com.calvemex.libbase.R.string.net_connect_error_please_try_again) }
        backend.put(API + "record/getHarassList", """{"data":{"total":2,"list":[{"id":4,"userId":"20001","callPhone":"95000001","callType":3,"phoneNumberType":1,"createTime":1765951300000}]}}""")
        harass.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        idleUntil { intercept.shows("95000001") }
        assertTrue(body(API + "record/getHarassList").contains("\"pageNo\":2"))

        // Flipping the stranger-call switch opens a confirmation dialog; nothing is sent until it
        // is confirmed.
        intercept.findViewById<CompoundButton>(R.id.switch_strange_calls).performClick()
        intercept.confirm()
        // The request carries switchState 1 after confirmation.
        assertTrue(body(API + "config/setColdCallBlocking").contains("\"switchState\":1"))

        // The home shortcut's screen: stranger-call blocking alone.
        backend.put(API + "config/getColdCallBlocking", """{"data":{"switchState":1}}""")
        val stranger = open<Activity>(route("/app/InterceptStrangerActivity"))
        // The switch reflects switchState 1 from this screen's own query.
        idleUntil { stranger.findViewById<CompoundButton>(R.id.btn_switch).isChecked }
    }

    @Test
    fun spaceCleanDeletesCallLogs() {
        // The counts appear with the 条 unit, so "2条" and "5条" mark both figures as loaded.
        backend.put(API + "space/count", """{"data":{"smsCount":5,"callRecordCount":2}}""")
        backend.put(API + "record/getCallList", """{"data":{"total":2,"list":[{"id":7,"callPhone":"13900000009","callType":1,"createTime":1},{"id":8,"callPhone":"13900000008","callType":0,"createTime":2}]}}""")
        backend.put(API + "record/delCallList/v2", """{"data":true}""")
        val clean = open<Activity>(fromMore("空间清理"))
        idleUntil { clean.shows("2条") && clean.shows("5条") }
        // Opens the call-log cleaning list.
        clean.byId(R.id.call_logs_clean).performClick()

        val calls = open<Activity>(nextStarted())
        idleUntil { calls.shows("13900000008") }
        calls.byId(R.id.btn_delete).performClick()
        // A delete with nothing selected sends no request.
        assertTrue(sent(API + "record/delCallList/v2").isEmpty())
        // Selecting all and deleting sends both row ids in list order.
        calls.findViewById<CompoundButton>(R.id.check_all).isChecked = true
        calls.byId(R.id.btn_delete).performClick()
        assertTrue(body(API + "record/delCallList/v2").contains("[7,8]"))
        idleUntil { toast() == "删除成功" }
    }

    @Test
    fun warningCentreReadDeleteClear() {
        // Two warnings: id 11 ("Low battery") is first and id 12 ("Left fence") second.
        backend.put(API + "warn/getMessageList", """{"data":[{"id":11,"userId":"20001","toId":"10001","title":"Low battery","content":"10%","type":1,"warnTime":"08:00","createTime":1},{"id":12,"userId":"20001","toId":"10001","title":"Left fence","content":"home","type":2,"warnTime":"09:00","createTime":2}]}""")
        backend.put(API + "warn/updateReadFlag", """{"data":true}""")
        backend.put(API + "warn/clear", """{"data":true}""")
        backend.put(API + "warn/clearAll", """{"data":true}""")
        // The controller is kept so the same screen can be recreated later.
        val screen = AppHarness.open<Activity>(route("/app/WarningMessageActivity"))
        var warn = screen.get()
        idleUntil { warn.shows("Left fence") }
        // Opening the centre sends a read-flag update.
        assertTrue(sent(API + "warn/updateReadFlag").isNotEmpty())

        // The first shown delete control belongs to the first warning, so the clear request
        // carries id 11.
        warn.byId(R.id.message_delete).performClick()
        assertTrue(body(API + "warn/clear").contains("\"id\":11"))
        idleUntil { !warn.shows("Low battery") }
        // the screen recreated (rotation): the delete result kept for it removes no warning
        warn = screen.recreate().get()
        idleUntil { warn.shows("Left fence") }

        // The clear-all entry in the options menu asks for confirmation before the request.
        org.robolectric.Shadows.shadowOf(warn).clickMenuItem(R.id.clear)
        warn.confirm()
        // Both the clear-all request and the empty layout are needed, so the list is cleared only
        // after the call.
        idleUntil { sent(API + "warn/clearAll").isNotEmpty() && warn.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
    }

    /** The rules most setters rest on: admin only (AdminUtil.checkStatus), and the watch must be online. */
    @Test
    fun changesNeedAdminAndOnlineWatch() {
        backend.put(API + "contact/getSosContacts", """{"data":["110"]}""")
        // A non-admin binding (isadmin 2) for this screen only.
        MMKVManage.setCurrentBind(watch(admin = false))
        val sos = open<Activity>(Intent(RuntimeEnvironment.getApplication(), com.zalvilio.manage.ui.contacts.SOSSettingActivity::class.java))
        // Fields are not editable for a non-admin.
        assertTrue(!sos.findViewById<TextView>(R.id.edit1).isFocusable)
        sos.byId(R.id.save).performClick()
        // Saving is refused with the permission toast rather than sending a request.
        assertEquals(text(R.string.need_manage_permission), toast())

        MMKVManage.setCurrentBind(watch(admin = true))
        // An admin binding with an offline watch: the add screen's save must now stop at the
        // online check.
        backend.put(ONLINE, """{"data":{"battery":5,"isOnline":false}}""")
        val add = open<ContactInformationActivity>(Intent(RuntimeEnvironment.getApplication(), ContactInformationActivity::class.java))
        add.findViewById<TextView>(R.id.etName).text = "Bob"
        add.findViewById<TextView>(R.id.et_phone).text = "13900000002"
        add.byId(R.id.btn_save).performClick()
        idleUntil { toast() == text(R.string.watch_not_online) }
        // Neither setter was sent, because sent counts only requests made since this test's mark.
        assertTrue(sent(API + "contact/setSOSContact").isEmpty() && sent(API + "contact/addContacts/v2").isEmpty())
    }
}
