package com.zalvilio.manage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libcommon.utils.MMKVManage
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.selravia.yinling.R
import com.zalvilio.manage.AppHarness.backend
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.AppHarness.nextStarted
import com.zalvilio.manage.AppHarness.open
import com.calvemex.libbase.widget.BindSpecificItemView
import com.calvemex.libbase.widget.TransparentOptionItemView
import com.zalvilio.manage.dialog.MigrationToastDialog
import com.zalvilio.manage.ui.MainActivity
import com.zalvilio.manage.ui.MigrationActivity
import com.zalvilio.manage.ui.bind.ScanActivity
import com.zalvilio.manage.ui.setting.BindRequestActivity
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

/** Binding a watch and the family around it, from the main screen. */
@RunWith(RobolectricTestRunner::class)
class BindJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend()
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()

        /**
         * Paths stubbed or inspected by several tests. GUARDIAN is a format template with userId,
         * name and an integer isAdmin; GUARDIAN.format("30005", "Uncle", 0) gives a non-admin
         * guardian row.
         */
        const val CHECK = "/app-api/control/app/bind/checkBindCode"
        const val USER_BIND = "/app-api/control/app/bind/userBind"
        const val GUARDIANS = "/app-api/control/app/bind/getGuardianList"
        const val GUARDIAN = """{"userId":"%s","avatar":"","name":"%s","phone":"1","relationName":"son","isAdmin":%d,"userType":1}"""
    }

    /**
     * Order matters: seen is taken after signIn, so requests made while signing in are not counted
     * by sent(). The getBindList reply put here gives one watch, 20001, with isadmin 1 and
     * hsman/hstype that the QR test later expects; asGuardian and bindRequestList put their own
     * reply over it.
     */
    @Before fun setUp() {
        AppHarness.resetRouter()
        AppHarness.signIn()
        seen = backend.requests.size
        backend.put("/app-api/control/app/bind/getBindList", """{"data":[{"userId":"20001","name":"Grandma","phone":"139","imei":"8600","sex":0,"relationType":1,"relationName":"grandma","isadmin":1,"hsman":"SPRD","hstype":"W57"}]}""")
    }
    /**
     * Runs after every test, including failed ones, so a test's state does not leak into the next.
     */
    @After fun tearDown() = AppHarness.reset()

    /**
     * Offset into backend.requests at the start of the current test; starts at 0 until setUp sets
     * it.
     */
    private var seen = 0
    private val app get() = RuntimeEnvironment.getApplication()

    /** The requests to [path] that the backend stand-in received in this test. */
    private fun sent(path: String) = backend.requests.drop(seen).filter { it.path == path }
    /**
     * Only the newest toast is read, so a check must come before any later toast replaces it;
     * scanTheWatchCodeThenBind uses showedToast instead where other toasts may follow.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * findViewById with an id absent from the layout returns null and the click then throws, which
     * fails the test.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The popup (XPopup) shown last over [activity]. */
    private fun popup(activity: Activity): ViewGroup =
        (activity.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) as ViewGroup }

    /** Taps row [index] (or its view [child]) of the list [id] once it shows. */
    private fun Activity.tapRow(id: Int, index: Int = 0, child: Int = 0) {
        // Under Robolectric the list is not laid out on its own, so view holders would not exist
        // yet.
        val list = findViewById<RecyclerView>(id)
        // Measures and lays the list out at 1080x1920 on every check, so rows bound by adapter
        // updates after a backend reply become findable. The wait ends once position index has a
        // view holder.
        idleUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(index) != null }
        // Safe to force-unwrap: the wait above ended only when this holder existed.
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        (if (child == 0) row else row.findViewById(child)).performClick()
    }

    /** The main screen after its bind list loaded (the sample watch 20001 becomes the current one). */
    private fun home(): MainActivity {
        // setup() takes the activity through create, start and resume before the bind list request
        // can complete.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // bind_id is filled once the bind list reply has been handled, which marks watch 20001 as
        // current for later screens.
        idleUntil { MMKVManage.bind_id.isNotEmpty() }
        return main
    }

    /** The screen that [owner] started for a result, its result handed back as the system does. */
    private fun <T : Activity> forResult(owner: Activity, act: (T) -> Unit) {
        // Takes the intent the owner started; open() builds that screen from it.
        val request = nextStarted()
        val screen = open<T>(request).get()
        // The caller acts on the screen (typing, tapping complete), which sets its result.
        act(screen)
        // Robolectric only records started activities, so the result the screen set is passed back
        // to the owner here, with the original request intent.
        shadowOf(owner).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Fills the shared text-input screen's input_et and confirms with complete_btn; the owner then
     * gets the typed text as its result.
     */
    private fun typeInput(owner: Activity, text: String) = forResult<Activity>(owner) {
        it.findViewById<EditText>(R.id.input_et).setText(text)
        it.tap(R.id.complete_btn)
    }

    /** The wearer's profile, opened from the home screen's wearer image. */
    private fun profile(): Activity {
        // Every call builds a new main screen and waits for its bind list, so profile() costs one
        // extra getBindList request.
        home().tap(R.id.iv_user)
        val intent = nextStarted()
        val screen = open<Activity>(intent).get()
        // The watch uid subtitle is empty until the profile data has loaded; waiting on it keeps
        // later taps from racing the load.
        idleUntil { screen.findViewById<TransparentOptionItemView>(R.id.bind_watch_uid).getSubTitle().isNotEmpty() }
        return screen
    }

    /**
     * Full scan-to-bind path: scan result, bind code check, nickname rules, phone, relationship,
     * then the bind request.
     */
    @Test
    fun scanTheWatchCodeThenBind() {
        // adminFlag "1" with no name or phone, so the bind form starts empty and the nickname must
        // be typed.
        backend.put(CHECK, """{"data":{"adminFlag":"1","userId":"30001"}}""")
        backend.put(USER_BIND, """{"data":{"resultCode":0,"adminName":"A","adminPhone":"1"}}""")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = home()
        main.tap(R.id.add_bind)
        val scan = nextStarted()
        assertEquals("com.zalvilio.manage.ui.bind.ScanActivity", scan.component!!.className)
        // What zxing's capture screen hands back for the scanned code.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", "http://watch.vendor.example/guide?uid=30001&code=123456"))
        // The scan result leads to the bind screen; the check request is only awaited after it
        // opens.
        val bind = open<Activity>(nextStarted()).get()
        idleUntil { sent(CHECK).isNotEmpty() }
        // The code parameter of the scanned text, 123456, must reach the check call as bindCode.
        assertTrue(sent(CHECK)[0].body!!.contains("\"bindCode\":\"123456\""))

        // With no nickname yet, complete is refused with input_nick_invalid and nothing is sent.
        bind.tap(R.id.complete)
        assertEquals(bind.getString(R.string.input_nick_invalid), toast())
        bind.tap(R.id.bind_nick)
        // A nickname the app rejects as containing a blocked word; the expected toast is checked
        // after the next complete.
        typeInput(bind, "Bitch")
        // Thread.sleep moves wall-clock time, which idling the Robolectric looper does not, so
        // code comparing system time between taps sees a 600 ms gap before complete is tapped
        // again.
        Thread.sleep(600)
        bind.tap(R.id.complete)
        // A second complete tap, 600 ms after typing, is refused for the nickname's content rather
        // than its absence.
        assertEquals("昵称包含敏感词", toast())
        bind.tap(R.id.bind_nick)
        // Both valid values go through the same typeInput path; the phone is editable here because
        // the check reply had no phone.
        typeInput(bind, "Grandpa")
        bind.tap(R.id.bind_phone)
        typeInput(bind, "13911112222")
        bind.tap(R.id.bind_relationship)
        // The relationship screen is confirmed without a change; the bind body later shows
        // relationType "1".
        forResult<Activity>(bind) { it.tap(R.id.complete) }
        Thread.sleep(600)
        bind.tap(R.id.complete)
        // The bind screen closes itself once the userBind call succeeds.
        idleUntil { bind.isFinishing }
        // single() also checks that exactly one bind request was sent, none from the earlier
        // refused taps.
        val body = sent(USER_BIND).single().body!!
        assertTrue(body, body.contains("\"userId\":\"30001\"") && body.contains("\"name\":\"Grandpa\"") &&
            body.contains("\"phone\":\"13911112222\"") && body.contains("\"relationType\":\"1\""))
        // the map tab behind may toast too: the bind toast is one of those shown
        assertTrue(ShadowToast.showedToast("您已成功提交绑定申请，待管理员确认"))
    }

    /** A scanned code without a watch id, and one the server rejects (529): the bind screen closes. */
    @Test
    fun invalidScannedCodes() {
        // Neither extra_imei nor a usable watch id is given, so the bind screen closes at once
        // without a check call.
        ARouter.getInstance().build("/bind/BindActivity").withString("extra_verify", "1").withInt("extra_bind_type", 1).navigation()
        val noUid = open<Activity>(nextStarted()).get()
        // Finishing is checked without waiting: the screen closes during creation.
        assertTrue(noUid.isFinishing)
        assertEquals(noUid.getString(R.string.invalid_code), toast())
        // Code 529 from the check call is treated as an invalid code.
        backend.put(CHECK, """{"code":529,"msg":"invalid"}""")
        ARouter.getInstance().build("/bind/BindActivity").withString("extra_imei", "30001")
            .withString("extra_verify", "000000").withInt("extra_bind_type", 1).navigation()
        // This time a watch id and code are given, so the check request is sent.
        val rejected = open<Activity>(nextStarted()).get()
        idleUntil { rejected.isFinishing }
        // Exactly one check over both screens: the first screen sent none.
        assertEquals(1, sent(CHECK).size)
        // Both failures end with the same invalid_code toast.
        assertEquals(rejected.getString(R.string.invalid_code), toast())
    }

    @Test
    fun typeTheWatchIdAndCode() {
        // A reply with adminFlag "0" carrying name and phone fills the bind form in advance;
        // resultCode 1 is put for the bind call.
        backend.put(CHECK, """{"data":{"adminFlag":"0","userId":"30002","name":"Nana","phone":"13700000000"}}""")
        backend.put(USER_BIND, """{"data":{"resultCode":1,"adminName":"","adminPhone":""}}""")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The scan screen is opened directly, with camera permission granted beforehand.
        val scan = open<Activity>(Intent(app, ScanActivity::class.java)).get()
        scan.tap(R.id.manual_bind)
        val manual = open<Activity>(nextStarted()).get()
        // Empty watch number: refused with watch_num_empty before any request.
        manual.tap(R.id.next)
        assertEquals(manual.getString(R.string.watch_num_empty), toast())
        manual.findViewById<EditText>(R.id.watch_num).setText("30002")
        manual.findViewById<EditText>(R.id.watch_code).setText("654321")
        manual.tap(R.id.next)
        // Opening the bind screen and finishing the manual screen follow one tap on next.
        val bind = open<Activity>(nextStarted()).get()
        assertTrue(manual.isFinishing)
        // In manual entry the typed number goes out as deviceUserId.
        assertTrue(sent(CHECK).single().body!!.contains("\"deviceUserId\":\"30002\""))
        val phone = bind.findViewById<BindSpecificItemView>(R.id.bind_phone)
        // The phone comes from the check reply and the field is locked, so it can't be changed.
        assertEquals("13700000000", phone.getSubTitle())
        assertFalse(phone.isEnabled)
        bind.tap(R.id.bind_relationship)
        forResult<Activity>(bind) { it.tap(R.id.complete) }
        // No nickname is typed: the name from the check reply is the one sent in the bind body.
        bind.tap(R.id.complete)
        idleUntil { bind.isFinishing }
        val body = sent(USER_BIND).single().body!!
        assertTrue(body, body.contains("\"userId\":\"30002\"") && body.contains("\"name\":\"Nana\""))
    }

    /** The watch's QR code carries its id and current bind code, and is drawn again with a new code. */
    @Test
    fun showAndRefreshTheWatchQrCode() {
        // getBindCode is put twice with different codes; the QR image must change between them.
        val path = "/app-api/control/app/user/user/getBindCode"
        backend.put(path, """{"data":{"userId":"20001","bindCode":482913,"userType":2,"timeStamp":1}}""")
        backend.put("/app-api/control/app/bind/getBindDeviceUserList", """{"data":[{"userId":"20001","name":"Grandma"}]}""")
        profile().tap(R.id.bind_qr_code)
        val qr = open<Activity>(nextStarted()).get()
        // The image is set only after the bind code reply arrives.
        idleUntil { qr.findViewById<ImageView>(R.id.qr_code).drawable != null }
        // The code's text joins the watch uid, the bind code from this reply, and hsman/hstype
        // from the bind list put in setUp.
        assertTrue(decode(qr).contains("uid=20001&code=482913&hsman=SPRD&hstype=W57"))
        assertEquals("Grandma的二维码", qr.text(R.id.tv_name))
        // New code put before the refresh tap, so the refresh fetch receives it.
        backend.put(path, """{"data":{"userId":"20001","bindCode":777111,"userType":2,"timeStamp":2}}""")
        qr.tap(R.id.btn_refresh)
        // Decodes the image again on each check until the redrawn code carries 777111.
        idleUntil { decode(qr).contains("code=777111") }
        // One getBindCode for the first draw and one for the refresh.
        assertEquals(2, sent(path).size)
    }

    /**
     * Reads the QR image shown on the screen back into its text, which tests use to check what was
     * encoded.
     */
    private fun decode(qr: Activity): String {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable type makes the cast
        // throw.
        val bitmap = (qr.findViewById<ImageView>(R.id.qr_code).drawable as BitmapDrawable).bitmap
        // One int per pixel, width times height, in row order with stride equal to the width.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // zxing works on luminance; the ARGB pixels are turned into grey levels here.
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer thresholds the grey image before QRCodeReader locates and decodes the
        // code; zxing throws if no code is found.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /**
     * A pending application (applyState 0) with id apply-1, from user 30003 for watch 20001;
     * shared by the two application tests.
     */
    private val apply = """{"data":{"applyUserID":"30003","avatar":"","bindApplyID":"apply-1","nickname":"Uncle","phone":"13600000000","watchName":"Grandma","watchUserID":"20001","applyState":0}}"""

    /** A bind application in the message centre (type 502), agreed by the admin. */
    @Test
    fun agreeToABindApplication() {
        // A type 502 message whose extended field, apply-1, names the application; tapping it
        // opens the application screen.
        backend.put("/app-api/control/app/MyMessage/getUserMyMessageList", """{"data":[{"id":"m1","content":"c","fromUserId":"30003","readFlag":0,"readTime":"","createTime":"2026-12-17 09:00:00","sysIcon":"","title":"Bind","user_type":"1","type":502,"userId":"10001","extended":"apply-1"}]}""")
        backend.put("/app-api/control/app/bind/getApplyBindInfo", apply)
        backend.put("/app-api/control/app/bind/agreeBind", """{"data":true}""")
        ARouter.getInstance().build("/account/MessageActivity").navigation()
        val messages = open<Activity>(nextStarted()).get()
        // The click goes to item_cl inside row 0, not to the row view itself.
        messages.tapRow(R.id.message_rv, child = R.id.item_cl)
        val screen = open<Activity>(nextStarted()).get()
        // cl_no_deal shows only once the application is loaded and still pending.
        idleUntil { screen.findViewById<View>(R.id.cl_no_deal).visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.bind_apply_name, "Uncle"), screen.text(R.id.tv_apply_nick))
        // tv_right agrees; tv_had_agreed shows after the agree call succeeds.
        screen.tap(R.id.tv_right)
        idleUntil { screen.findViewById<View>(R.id.tv_had_agreed).visibility == View.VISIBLE }
        // The application id from the message reaches the agree call.
        assertTrue(sent("/app-api/control/app/bind/agreeBind").single().body!!.contains("apply-1"))
    }

    /** Refused, and an application that no longer exists (552): its message is deleted. */
    @Test
    fun bindApplicationRefusedOrGone() {
        // The same pending application, refused this time through tv_left.
        backend.put("/app-api/control/app/bind/getApplyBindInfo", apply)
        backend.put("/app-api/control/app/bind/rejectBind", """{"data":true}""")
        ARouter.getInstance().build("/account/BindApplyActivity").withString("value", "apply-1").navigation()
        val refused = open<Activity>(nextStarted()).get()
        idleUntil { refused.findViewById<View>(R.id.cl_no_deal).visibility == View.VISIBLE }
        refused.tap(R.id.tv_left)
        idleUntil { refused.findViewById<View>(R.id.tv_had_refused).visibility == View.VISIBLE }
        assertTrue(sent("/app-api/control/app/bind/rejectBind").single().body!!.contains("apply-1"))

        // Code 552 means the application is gone; the screen then offers to delete its message.
        backend.put("/app-api/control/app/bind/getApplyBindInfo", """{"code":552,"msg":"gone"}""")
        backend.put("/app-api/control/app/MyMessage/delUserMyMessage", """{"data":true}""")
        // message_id names the message that tv_delete removes; apply-2 only needs to differ from
        // the first part.
        ARouter.getInstance().build("/account/BindApplyActivity").withString("value", "apply-2")
            .withString("message_id", "m2").navigation()
        val gone = open<Activity>(nextStarted()).get()
        idleUntil { gone.findViewById<View>(R.id.tv_delete).visibility == View.VISIBLE }
        gone.tap(R.id.tv_delete)
        idleUntil { gone.isFinishing }
        // Deleting sends the message id, m2, and closes the screen.
        assertTrue(sent("/app-api/control/app/MyMessage/delUserMyMessage").single().body!!.contains("m2"))
    }

    /** The legacy bind-request list: a pending request is agreed in its popup, handled ones are cleared. */
    @Test
    fun bindRequestList() {
        // Legacy rows on the same getBindList path: r1 with status "0" is pending, r2 with status
        // "1" is handled.
        backend.put("/app-api/control/app/bind/getBindList", """{"data":[
            {"bind_request_id":"r1","from_id":"30004","to_id":"20001","phone":"135","from_user_remark":"Aunt","friend_remark":"Grandma","name":"Grandma","status":"0","create_time":"1765958400000"},
            {"bind_request_id":"r2","from_id":"30005","to_id":"20001","phone":"134","from_user_remark":"Bob","friend_remark":"Grandma","name":"Grandma","status":"1","create_time":"1765958400000"}]}""")
        backend.put("/api/userbind2/bind_audit", """{"data":"ok"}""")
        backend.put("/api/userbind2/delBindRequest", """{"data":"ok"}""")
        // The controller is kept so the screen can be recreated later in the test.
        val screen = open<Activity>(Intent(app, BindRequestActivity::class.java))
        val list = screen.get()
        // Tapping row 0, r1 from Aunt, opens its popup.
        list.tapRow(R.id.recyclerView, child = R.id.request_view)
        // The popup is taken to be the last child added to the decor view.
        val popup = popup(list)
        assertEquals(list.getString(R.string.bind_request_user_name, "Aunt"), popup.findViewById<TextView>(R.id.tvUserName).text.toString())
        // The popup's ok button is declared in another module, hence its fully qualified R.
        popup.findViewById<View>(com.calvemex.adlibrary.R.id.ok).performClick()
        idleUntil { sent("/api/userbind2/bind_audit").isNotEmpty() }
        val audit = sent("/api/userbind2/bind_audit").single().query!!
        // The audit goes out as query parameters, with auditStatus=1 for agree.
        assertTrue(audit, audit.contains("bind_request_id=r1") && audit.contains("auditStatus=1"))
        // Clear removes only handled requests: r2 is listed, r1 is not.
        shadowOf(list).clickMenuItem(R.id.clear)
        idleUntil { sent("/api/userbind2/delBindRequest").isNotEmpty() }
        // The ids are joined each with a trailing comma, so one id gives "req_ids=r2,".
        assertEquals("req_ids=r2,", sent("/api/userbind2/delBindRequest").single().query)
        // one row deleted, then the screen recreated (rotation): the delete result kept for it removes nothing
        AppHarness.settledCount("/app-api/control/app/bind/getBindList") // the reloads after agree and clear
        // Deletes row 1 through its own delete view; the list drops to one row.
        list.tapRow(R.id.recyclerView, 1, R.id.request_delete)
        idleUntil { list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }
        // After recreation the list is loaded again and shows both rows; the earlier delete result
        // does not remove one.
        val again = screen.recreate().get()
        idleUntil { again.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.recyclerView).visibility)
    }

    /** The admin sets the wearer's sex (gender popup) and age (picker), and renames the wearer. */
    @Test
    fun editTheWearerProfile() {
        // Both edits go through one save path; the second request is told apart by its index.
        val save = "/app-api/control/app/user/saveOrUpdateUserDetail"
        backend.put(save, """{"data":true}""")
        backend.put("/app-api/control/app/user/changeUserNickname", """{"data":true}""")
        val screen = profile()
        screen.tap(R.id.bind_sex)
        // block_boy in the gender popup saves sex 1, and the subtitle changes to gender_man.
        popup(screen).findViewById<View>(R.id.block_boy).performClick()
        idleUntil { sent(save).isNotEmpty() }
        assertTrue(sent(save)[0].body!!.contains("\"sex\":1"))
        idleUntil { screen.findViewById<TransparentOptionItemView>(R.id.bind_sex).getSubTitle() == screen.getString(R.string.gender_man) }
        screen.tap(R.id.bind_age)
        // The age picker is a platform Dialog, so it is reached through ShadowDialog, not popup().
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()
        idleUntil { sent(save).size == 2 }
        assertTrue(sent(save)[1].body!!.contains("\"age\":30")) // the picker starts at 30 when no age is set
        screen.tap(R.id.bind_nick)
        // Renaming uses the shared input screen, then the nickname call.
        typeInput(screen, "Granny")
        idleUntil { screen.findViewById<TransparentOptionItemView>(R.id.bind_nick).getSubTitle() == "Granny" }
        assertTrue(sent("/app-api/control/app/user/changeUserNickname").single().body!!.contains("Granny"))
        // The new name is also written to the locally stored current bind.
        assertEquals("Granny", MMKVManage.getCurrentBind()!!.name)
    }

    /**
     * Same watch, but isadmin 2 marks the user as a guardian who is not the admin.
     */
    private fun asGuardian() = backend.put("/app-api/control/app/bind/getBindList",
        """{"data":[{"userId":"20001","name":"Grandma","phone":"139","sex":0,"age":72,"relationType":1,"relationName":"grandma","isadmin":2,"hsman":"SPRD","hstype":"W57"}]}""")

    /** A guardian who is not the admin: no editing, but the watch can be unbound. */
    @Test
    fun unbindTheWatch() {
        // As a non-admin, editing the sex is refused with need_manage_permission.
        asGuardian()
        backend.put("/app-api/control/app/bind/removeBind", """{"data":true}""")
        val screen = profile()
        screen.tap(R.id.bind_sex)
        assertEquals(screen.getString(R.string.need_manage_permission), toast())
        screen.tap(R.id.unbind)
        // Put before confirming, so the bind list reloaded after the unbind holds no watch.
        backend.put("/app-api/control/app/bind/getBindList", """{"data":[]}""")
        popup(screen).findViewById<View>(R.id.cancel).performClick() // "still unbind"
        idleUntil { screen.isFinishing }
        val body = sent("/app-api/control/app/bind/removeBind").single().body!!
        assertTrue(body, body.contains("\"deviceUserId\":\"20001\"") && body.contains("\"loginUserId\":\"10001\""))
        // With no watch left in the list, bind_id ends up empty.
        idleUntil { MMKVManage.bind_id == "" }
    }

    /** The admin of a watch with other guardians must hand the admin on first. */
    @Test
    fun adminMustTransferBeforeUnbinding() {
        // The signed-in user 10001 is admin, and another guardian exists.
        backend.put(GUARDIANS, """{"data":[${GUARDIAN.format("10001", "Me", 1)},${GUARDIAN.format("30005", "Uncle", 0)}]}""")
        val screen = profile()
        screen.tap(R.id.unbind)
        idleUntil { popup(screen).findViewById<TextView>(R.id.tv_content) != null }
        assertEquals(screen.getString(R.string.unbind_manage), popup(screen).findViewById<TextView>(R.id.tv_content).text.toString())
        // The popup shows unbind_manage and no remove request is sent.
        assertTrue(sent("/app-api/control/app/bind/removeBind").isEmpty())
    }

    /** Guardians from the home screen: hand the admin to another guardian, and add one by id. */
    @Test
    fun manageGuardians() {
        // Guardian list with the user as admin; both the admin change and adding a guardian are
        // put.
        backend.put(GUARDIANS, """{"data":[${GUARDIAN.format("10001", "Me", 1)},${GUARDIAN.format("30005", "Uncle", 0)}]}""")
        backend.put("/app-api/control/app/bind/modifyManager", """{"data":true}""")
        backend.put("/app-api/control/app/bind/addGuardianBind", """{"data":"ok"}""")
        home().tap(R.id.ll_guardian)
        val screen = open<Activity>(nextStarted()).get()
        // btn_complete, which opens the add screen, is visible for this admin.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btn_complete).visibility)
        screen.tap(R.id.btn_complete)
        val add = open<Activity>(nextStarted()).get()
        // complete is disabled until a guardian id is typed.
        assertFalse(add.findViewById<View>(R.id.complete).isEnabled)
        add.findViewById<EditText>(R.id.et_guardian_id).setText("30006")
        assertTrue(add.findViewById<View>(R.id.complete).isEnabled)
        add.tap(R.id.complete)
        idleUntil { add.isFinishing }
        val added = sent("/app-api/control/app/bind/addGuardianBind").single().body!!
        // The new guardian is added to the current watch, 20001.
        assertTrue(added, added.contains("\"userId\":\"30006\"") && added.contains("\"watchUserId\":\"20001\""))

        // Row 1 is Uncle, 30005, from the guardian list.
        screen.tapRow(R.id.recyclerView, 1)
        popup(screen).findViewById<View>(R.id.item_set_admin).performClick()
        // A second popup, sure, confirms the admin change.
        popup(screen).findViewById<View>(R.id.sure).performClick()
        idleUntil { sent("/app-api/control/app/bind/modifyManager").isNotEmpty() }
        assertTrue(sent("/app-api/control/app/bind/modifyManager")[0].body!!.contains("\"newManagerUserId\":\"30005\""))
        // After the handover the current bind's isadmin turns to 2, the non-admin value used in
        // asGuardian.
        idleUntil { MMKVManage.getCurrentBind()!!.isadmin == 2 }
    }

    /** The last guardian can't be removed. */
    @Test
    fun onlyGuardianCantBeRemoved() {
        // Uncle is the only guardian listed.
        backend.put(GUARDIANS, """{"data":[${GUARDIAN.format("30005", "Uncle", 0)}]}""")
        home().tap(R.id.ll_guardian)
        val screen = open<Activity>(nextStarted()).get()
        screen.tapRow(R.id.recyclerView, 0)
        popup(screen).findViewById<View>(R.id.item_delete).performClick()
        popup(screen).findViewById<View>(R.id.sure).performClick()
        // The delete is refused with cant_delete_only without waiting, since no reply is awaited.
        assertEquals(screen.getString(R.string.cant_delete_only), toast())
    }

    /** Points and guardians move from the old watch; progress is polled until both are done. */
    @Test
    fun migrateFromTheOldWatch() {
        // One old watch, 20009; progress returns pointStatus 1.
        backend.put("/app-api/control/app/replacement/getOldEquipmentList", """{"data":[{"userId":"20009","avatar":"","name":"Old","phone":"1","adminFlag":1}]}""")
        backend.put("/app-api/control/app/replacement/executeReplacement", """{"data":{"taskId":"t1"}}""")
        backend.put("/app-api/control/app/replacement/getReplacementProgress", """{"data":{"pointStatus":1}}""")
        // home() is run for its side effect: watch 20001 is current before migrating.
        home()
        val controller = open<androidx.fragment.app.FragmentActivity>(Intent(app, MigrationActivity::class.java))
        controller.get().tapRow(R.id.recyclerView, child = R.id.btn_migrate)
        // The sheet is a fragment, so it is found through the fragment manager.
        idleUntil { controller.get().supportFragmentManager.fragments.any { it is MigrationToastDialog } }
        // Turned while the sheet shows: the rebuilt sheet has no watch to name, and closes.
        val screen = controller.recreate().get()
        // Waits until the rebuilt sheet has closed itself before opening it again.
        idleUntil { screen.supportFragmentManager.fragments.none { it is MigrationToastDialog } }
        screen.tapRow(R.id.recyclerView, child = R.id.btn_migrate)
        idleUntil { screen.supportFragmentManager.fragments.any { it is MigrationToastDialog } }
        // Its Dialog holds the views; DialogFragment.dialog is not null while it shows.
        val sheet = (screen.supportFragmentManager.fragments.first { it is MigrationToastDialog } as MigrationToastDialog).dialog!!
        sheet.findViewById<View>(R.id.btn_next).performClick()
        // Next with nothing selected is refused with havent_select_migration.
        assertEquals(screen.getString(R.string.havent_select_migration), toast())
        val parts = sheet.findViewById<RecyclerView>(R.id.item_list)
        // The sheet's list is laid out by hand, like tapRow, before row 0 can be found.
        idleUntil { parts.measure(0, 0); parts.layout(0, 0, 1080, 1920); parts.findViewHolderForAdapterPosition(0) != null }
        // Checking row 0 selects points, sent later as pointFlag true.
        parts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check).performClick()
        Thread.sleep(600)
        sheet.findViewById<View>(R.id.btn_next).performClick()
        // Confirms in the popup over the screen, which starts the replacement.
        popup(screen).findViewById<View>(R.id.sure).performClick()
        // The completion toast comes after polling progress with the put reply.
        idleUntil { toast() == "同步完成" }
        val body = sent("/app-api/control/app/replacement/executeReplacement").single().body!!
        // The request names the old watch 20009 and carries the points selected in row 0.
        assertTrue(body, body.contains("\"oldDeviceUserId\":\"20009\"") && body.contains("\"pointFlag\":true"))
    }
}
