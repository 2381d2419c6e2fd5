/*
 * Drives the account screens under Robolectric against a local test backend from AppHarness,
 * started once for the whole class. Each test reaches a screen the way a user would (splash to
 * login, or main to the Mine tab to the account line) and types into the data-bound fields. It
 * then checks the requests the backend recorded, the toasts, the values saved in MMKVManage and
 * the screens started. Responses are set per path with backend.put; backend.remove drops them so
 * the backend's default answer applies again.
 */
package com.calvemex.libaccount.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libaccount.R
import com.calvemex.libcommon.db.PushType
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.push.CoreService
import com.selravia.push.PushClient
import com.zalvilio.manage.AppHarness
import com.zalvilio.manage.AppHarness.backend
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.AppHarness.nextStarted
import com.zalvilio.manage.AppHarness.open
import com.zalvilio.manage.ui.MainActivity
import com.zalvilio.manage.ui.SplashActivity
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
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

/** The account jobs, each from where the user reaches it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Paths the tests both configure and count. PHONE is also the number expected to come back
     * prefilled on the login screen.
     */
    companion object {
        const val PHONE = "13800000001"
        const val LOGIN = "/app-api/login/public/login"
        const val SEND_CODE = "/app-api/login/public/sms/send-sms-code"
        const val VALID_CODE = "/app-api/login/public/sms/valid-sms-code"
        /**
         * The backend lives for the whole class, so its request log grows across tests, which is
         * why firstRequest exists.
         */
        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend()
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()
    }

    /** The stand-in keeps the requests of the earlier tests: this test's start among them. */
    private var firstRequest = 0

    @Before fun setUp() {
        // firstRequest marks where this test's requests begin in the shared log.
        AppHarness.resetRouter()
        firstRequest = backend.requests.size
    }
    @After fun tearDown() = AppHarness.reset()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Only requests after firstRequest and with exactly this path count, so a size of 1 refers to
     * this test alone.
     */
    private fun requestsTo(path: String) = backend.requests.drop(firstRequest).filter { it.path == path }

    /** A tap after the half second (of the wall clock) that setTapListener wants between two taps. */
    private fun tap(view: View) {
        // The sleep is real time because the debounce reads the wall clock, which idleFor does not
        // move. idleFor then runs main-looper work posted up to 600 ms ahead.
        Thread.sleep(520)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /** Taps [view] and returns the screen that this starts (screens started before are skipped). */
    private fun tapFor(view: View): Intent {
        // Drains the queue of started screens so nextStarted returns the one this tap starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        tap(view)
        return nextStarted()
    }

    /**
     * True only when the most recent toast has exactly this text; an older toast with the same
     * text does not count.
     */
    private fun toast(res: Int) = ShadowToast.getTextOfLatestToast() == app.getString(res)

    /** Splash (terms agreed, not signed in) -> Login. */
    private fun loginScreen(): LoginActivity {
        // Both flags are set so Splash goes straight to Login, which the next line expects as the
        // first screen started.
        MMKVManage.agreement = true
        MMKVManage.splashGuide = true
        // Started with the launcher intent, as the system would start it. setup takes it through
        // create, start and resume.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        return open<LoginActivity>(nextStarted()).get()
    }

    /** Signed in: Main -> Mine tab -> the account line -> AccountInfo. */
    private fun accountInfo(): AccountInfoActivity {
        // The saved phone and password are what the profile shows and what logout later prefills
        // on Login.
        AppHarness.signIn()
        MMKVManage.phone = PHONE
        MMKVManage.psw = "abc123"
        // Main is opened through ARouter with extra_main_page 4 so it lands on the Mine tab.
        ARouter.getInstance().build("/app/MainActivity").withInt("extra_main_page", 4).navigation()
        val main = open<MainActivity>(nextStarted()).get()
        // The tab content appears only after the looper runs, so the test waits until user_info is
        // shown before tapping it.
        idleUntil { main.findViewById<View?>(R.id.user_info)?.isShown == true }
        return open<AccountInfoActivity>(tapFor(main.findViewById(R.id.user_info))).get()
    }

    /** The confirm button of the popup shown over [activity]. */
    private fun popupView(activity: Activity, id: Int): View = activity.window.decorView.findViewById(id)

    @Test
    fun passwordLoginStoresSessionAndOpensMain() {
        // The login answer supplies the id and token that the test later expects to find saved.
        backend.put(LOGIN, """{"data":{"id":"4711","token":"tok-4711"}}""")
        val login = loginScreen()
        login.dataBinding.userName.setText(PHONE)
        login.dataBinding.passWord.setText("abc123")
        // Without the terms box the sign-in stops at the term_agree toast. With it checked, a
        // three-character password gives password_error. Neither attempt reaches the backend, as
        // the zero count checks.
        tap(login.dataBinding.signIn)
        assertTrue(toast(R.string.term_agree))
        login.dataBinding.agreeCheckBox.isChecked = true
        login.dataBinding.passWord.setText("abc")
        tap(login.dataBinding.signIn)
        assertTrue(toast(R.string.password_error))
        assertEquals(0, requestsTo(LOGIN).size)

        login.dataBinding.passWord.setText("abc123")
        // A valid password starts Main. The saved session includes the backend's TCP port and a
        // non-empty key alongside uid and token.
        assertEquals(MainActivity::class.java.name, tapFor(login.dataBinding.signIn).component!!.className)
        assertEquals("4711", MMKVManage.uid)
        assertEquals("tok-4711", MMKVManage.token)
        assertEquals(PHONE, MMKVManage.phone)
        assertEquals(backend.tcpPort, MMKVManage.port)
        assertTrue(MMKVManage.key!!.isNotEmpty())
        assertTrue(login.isFinishing)
    }

    @Test
    fun smsLoginSendsCodeThenLogsIn() {
        // After switching to SMS login, a seven-digit number is refused with a toast before any
        // code is sent.
        val login = loginScreen()
        login.dataBinding.agreeCheckBox.isChecked = true
        login.dataBinding.switchLoginWay.performClick()
        login.dataBinding.userName.setText("1380000")
        login.dataBinding.send.performClick()
        assertTrue(toast(R.string.sign_up_phone_right))
        login.dataBinding.userName.setText(PHONE)
        login.dataBinding.send.performClick()
        // The send button turns disabled once the code is requested; the count then checks that
        // exactly one request went out.
        idleUntil { !login.dataBinding.send.isEnabled }
        assertEquals(1, requestsTo(SEND_CODE).size)
        tap(login.dataBinding.signIn)
        assertTrue(toast(R.string.please_enter_sms_code))

        // This answer has a code and msg but no data. The app must show code_verify_error and
        // leave the token empty.
        backend.put("/app-api/login/public/sms/sms-login", """{"code":1002014000,"msg":"wrong code"}""")
        login.dataBinding.code.setText("0000")
        tap(login.dataBinding.signIn)
        idleUntil { toast(R.string.code_verify_error) }
        assertEquals("", MMKVManage.token)

        // With the path removed, the backend's default login answer applies, and its token is the
        // one asserted below.
        backend.remove("/app-api/login/public/sms/sms-login")
        login.dataBinding.code.setText("1234")
        assertEquals(MainActivity::class.java.name, tapFor(login.dataBinding.signIn).component!!.className)
        assertEquals("standin-token", MMKVManage.token)
        assertEquals(PHONE, MMKVManage.phone)
    }

    @Test
    fun registerThenLoggedIn() {
        backend.put(LOGIN, """{"data":{"id":"5001","token":"tok-5001"}}""")
        val login = loginScreen()
        // Register is opened from the login screen's sign-up option, so Login stays underneath it.
        val register = open<RegisterActivity>(tapFor(login.dataBinding.signUpOption)).get()
        register.dataBinding.phone.setText(PHONE)
        register.dataBinding.send.performClick()
        idleUntil { requestsTo(SEND_CODE).size == 1 }
        register.dataBinding.code.setText("1234")
        // 123456 is refused by password_input_rule, while pass1234 is accepted once the terms box
        // is checked.
        register.dataBinding.passWord.setText("123456")
        tap(register.dataBinding.complete)
        assertTrue(toast(R.string.password_input_rule))
        register.dataBinding.passWord.setText("pass1234")
        register.dataBinding.agreeCheckBox.isChecked = true

        // The uid 5001 comes from the LOGIN answer, so completing registration also signs in. The
        // typed password is kept as psw.
        assertEquals(MainActivity::class.java.name, tapFor(register.dataBinding.complete).component!!.className)
        assertEquals(1, requestsTo("/app-api/login/public/sms/register").size)
        assertEquals("5001", MMKVManage.uid)
        assertEquals("pass1234", MMKVManage.psw)
        assertTrue(register.isFinishing)
        // Login finishes only after Register does, so the test waits for it instead of asserting
        // at once.
        idleUntil { login.isFinishing } // ExitLoginActivity
    }

    @Test
    fun forgotPasswordResetsBySmsAndReturnsToLogin() {
        // With a code but no new password, complete shows sign_in_password and sends nothing.
        val forget = open<ForgetPwdActivity>(tapFor(loginScreen().dataBinding.forgotPassWord)).get()
        forget.dataBinding.phone.setText(PHONE)
        forget.dataBinding.send.performClick()
        idleUntil { requestsTo(SEND_CODE).size == 1 }
        forget.dataBinding.code.setText("1234")
        tap(forget.dataBinding.complete)
        assertTrue(toast(R.string.sign_in_password))

        forget.dataBinding.passWord.setText("newpass1")
        // A successful reset starts Login again, not Main, shows reset_pwd_success and finishes
        // the forget screen.
        val next = tapFor(forget.dataBinding.complete)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(1, requestsTo("/app-api/login/public/sms/updatePwd").size)
        assertTrue(toast(R.string.reset_pwd_success))
        assertTrue(forget.isFinishing)
    }

    @Test
    fun profileShowsIdAndChangesNicknameAndAvatar() {
        // 10001 is the id of the session signed in by accountInfo; the phone is the one saved
        // there.
        val info = accountInfo()
        assertEquals("10001", info.dataBinding.id_2.text.toString())
        assertEquals(PHONE, info.dataBinding.phoneNum.text.toString())

        val name = open<AccountNameActivity>(tapFor(info.dataBinding.accountNick)).get()
        // Complete stays disabled until a nickname is typed.
        assertFalse(name.dataBinding.complete.isEnabled)
        name.dataBinding.setNickname.setText("Shithead")
        // A nickname with a sensitive word is refused with a toast. An ordinary one is sent, saved
        // locally and closes the screen.
        tap(name.dataBinding.complete)
        assertTrue(toast(R.string.nickname_has_sensitive_words))
        name.dataBinding.setNickname.setText("Grandma")
        tap(name.dataBinding.complete)
        idleUntil { name.isFinishing }
        assertEquals("Grandma", MMKVManage.getUsername())
        assertTrue(requestsTo("/app-api/control/app/user/changeUserNickname").single().body.contains("\"nickname\":\"Grandma\""))

        // avatar from the gallery: the picked image is compressed, uploaded, then set as the avatar
        backend.put("/app-api/app/file/upload/uploadFiles", """{"data":["http://files.example/a.jpg"]}""")
        // Tapping the avatar opens a chooser popup, and its audio_linear row starts the gallery
        // pick.
        info.dataBinding.accountIcon.performClick()
        popupView(info, R.id.audio_linear).performClick()
        val pick = shadowOf(info).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val image = Uri.parse("content://media/external/images/media/7")
        // A 40 x 30 PNG written with ImageIO is served for the picked URI, so decoding and
        // compressing get real image bytes.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(app.contentResolver).registerInputStream(image, png.toByteArray().inputStream())
        // The result starts compress, upload and avatar change in turn. The saved headPhoto must
        // be the URL the upload returned.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        idleUntil { MMKVManage.headPhoto == "http://files.example/a.jpg" }
        assertTrue(requestsTo("/app-api/control/app/user/changeUserAvatar").single().body.contains("http://files.example/a.jpg"))
    }

    /** AccountInfo -> change phone (or password) -> SMS check of the current phone; returns the next screen. */
    private fun verified(line: (AccountInfoActivity) -> View, scene: String): Intent {
        // The SMS screen's type must equal scene. A wrong code is refused first, then a second
        // code passes and is handed on as extra_sms_code.
        val sms = open<SmsVerificationActivity>(tapFor(line(accountInfo()))).get()
        assertEquals(scene, sms.type)
        sms.dataBinding.send.performClick()
        idleUntil { requestsTo(SEND_CODE).size == 1 }
        // While this answer is set the check fails. Removing it lets the default answer accept the
        // next code.
        backend.put(VALID_CODE, """{"code":1002014000,"msg":"wrong"}""")
        sms.dataBinding.code.setText("0000")
        tap(sms.dataBinding.nextStep)
        idleUntil { toast(R.string.code_verify_error) }
        backend.remove(VALID_CODE)
        sms.dataBinding.code.setText("2468")
        return tapFor(sms.dataBinding.nextStep).also { assertEquals("2468", it.getStringExtra("extra_sms_code")) }
    }

    @Test
    fun changePhoneAfterSmsCheck() {
        // ChangePhone's old phone comes from the saved PHONE, which was already checked by SMS in
        // verified.
        val change = open<ChangePhoneActivity>(verified({ it.dataBinding.accountChangePhone }, "phone")).get()
        assertEquals(PHONE, change.oldPhone)
        change.dataBinding.phone.setText("13900000002")
        change.dataBinding.send.performClick()
        // The count of 2 includes the code sent for the old phone inside verified.
        idleUntil { requestsTo(SEND_CODE).size == 2 }
        // A two-digit code is refused with code_verify_error before the real one is entered.
        change.dataBinding.code.setText("12")
        tap(change.dataBinding.complete)
        assertTrue(toast(R.string.code_verify_error))
        change.dataBinding.code.setText("1357")
        tap(change.dataBinding.complete)
        idleUntil { change.isFinishing }
        assertEquals("13900000002", MMKVManage.phone)
        val body = requestsTo("/app-api/control/app/user/user/appUpdatePhone").single().body
        // The update carries the new phone, the code already checked for the old phone (2468) and
        // the new code.
        assertTrue(body, body.contains("\"newMobile\":\"13900000002\"") && body.contains("\"oldCode\":\"2468\"") && body.contains("\"newCode\":\"1357\""))
    }

    @Test
    fun changePasswordAfterSmsCheck() {
        val change = open<ChangePassWordActivity>(verified({ it.dataBinding.accountChangePsw }, "psw")).get()
        // A five-letter password fails password_input_rule, while secret99 passes.
        change.dataBinding.passWord.setText("short")
        tap(change.dataBinding.complete)
        assertTrue(toast(R.string.password_input_rule))
        change.dataBinding.passWord.setText("secret99")
        tap(change.dataBinding.complete)
        idleUntil { change.isFinishing }
        val body = requestsTo("/app-api/control/app/user/user/appUpdatePwd").single().body
        // The request joins the saved phone, the new password and the code from the SMS check.
        assertTrue(body, body.contains("\"mobile\":\"$PHONE\"") && body.contains("\"password\":\"secret99\"") && body.contains("\"code\":\"2468\""))
    }

    @Test
    fun logoutEndsSessionAndOpensLoginPrefilled() {
        // The push client is set idle and CoreService is started by hand on the backend's TCP
        // port, so logout can be seen to stop both.
        val info = accountInfo()
        // the push service as MainActivity starts it, signed in on the stand-in
        MMKVManage.host = "127.0.0.1"
        MMKVManage.port = backend.tcpPort
        PushClient.getInstance().mStatus.set(PushClient.Status.Idel)
        val service = Robolectric.buildService(CoreService::class.java).create().startCommand(0, 1)
        idleUntil { PushClient.getInstance().isActive }
        tap(info.dataBinding.signout)
        // Cancel must change nothing. The second try confirms with sure.
        popupView(info, R.id.cancel).performClick()
        tap(info.dataBinding.signout)
        popupView(info, R.id.sure).performClick()
        val login = nextStarted()
        assertEquals(1, requestsTo("/app-api/login/logout").size)
        assertEquals("", MMKVManage.token)
        assertTrue(info.isFinishing)
        // Push shutdown and the service stop happen after the looper runs, so the test waits for
        // them and then destroys the service itself.
        idleUntil { !PushClient.getInstance().isActive && shadowOf(service.get()).isStoppedBySelf } // LogOut, StopService
        service.destroy()
        val screen = open<LoginActivity>(login).get()
        // Login opens with the phone and password saved in accountInfo filled in.
        assertEquals(PHONE, screen.dataBinding.userName.text.toString())
        assertEquals("abc123", screen.dataBinding.passWord.text.toString())
    }

    @Test
    fun closeAccountWarnsWithPointsThenSignsOut() {
        // The balance 35 must appear in the warning text. The first close answers isClose false.
        backend.put("/app-api/pay/wallet-point/residuePoint", """{"data":{"userId":"10001","point":35}}""")
        backend.put("/app-api/control/app/user/user/closeAccount", """{"data":{"isClose":false}}""")
        val info = accountInfo()
        idleUntil { info.viewModel.restPoint.value == 35 }
        info.dataBinding.logout.performClick()
        assertEquals(app.getString(R.string.logout_warning, "35"), (popupView(info, R.id.tv_content) as TextView).text.toString())
        popupView(info, R.id.sure).performClick()
        // A refused close keeps the session, so uid is still set.
        idleUntil { toast(R.string.logoff_failed) }
        assertEquals("10001", MMKVManage.uid)

        // With isClose true the app signs out: Login starts, uid is cleared, and both attempts
        // reached the backend.
        backend.put("/app-api/control/app/user/user/closeAccount", """{"data":{"isClose":true}}""")
        info.dataBinding.logout.performClick()
        popupView(info, R.id.sure).performClick()
        val login = nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(toast(R.string.logoff_success))
        assertEquals("", MMKVManage.uid)
        assertEquals(2, requestsTo("/app-api/control/app/user/user/closeAccount").size)
    }

    @Test
    fun closeAccountIsOnlyANoticeForTheAdminOfAWatchWithOtherGuardians() {
        // The current watch has this user as admin, and the guardian list returns two users, so
        // closing the account only shows a notice naming the watch.
        MMKVManage.setCurrentBind(BindUserEntity().apply { userId = "20001"; name = "Lily"; isadmin = 1 })
        backend.put("/app-api/control/app/bind/getGuardianList", """{"data":[{"userId":"10001"},{"userId":"10002"}]}""")
        val info = accountInfo()
        idleUntil { MMKVManage.guardianCount == 2 }
        info.dataBinding.logout.performClick()
        assertEquals(app.getString(R.string.account_log_out_tip, "Lily"), (popupView(info, R.id.tv_content) as TextView).text.toString())
        popupView(info, R.id.sure).performClick()
        // One second of looper time lets anything the sure button posts run before the test
        // asserts that no close request was sent and the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(requestsTo("/app-api/control/app/user/user/closeAccount").isEmpty())
        assertFalse(info.isFinishing)
    }

    @Test
    fun tokenExpiredOnAnyCallReturnsToLoginWithPhone() {
        // The points request that AccountInfo makes on opening gets this error answer. The app
        // must clear the token, finish the screen and start Login with the phone.
        backend.put("/app-api/pay/wallet-point/residuePoint", """{"code":1002000006,"msg":"token expired"}""")
        val info = accountInfo()
        val login = nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(toast(R.string.login_exprise_tip))
        assertEquals("", MMKVManage.token)
        assertTrue(info.isFinishing)
        assertEquals(PHONE, open<LoginActivity>(login).get().dataBinding.userName.text.toString())
    }

    @Test
    fun kickedOffByPushServerReturnsToLoginWithPhone() {
        AppHarness.signIn()
        MMKVManage.phone = PHONE
        // The client is shut down and set idle so connect opens a new session, and awaitPushLogin
        // waits for its login before the kick is sent.
        PushClient.getInstance().shutdown()
        PushClient.getInstance().mStatus.set(PushClient.Status.Idel)
        PushClient.getInstance().connect("127.0.0.1", backend.tcpPort)
        assertTrue(backend.awaitPushLogin(10000))

        // The kick-offline push must clear the token and start Login with extra_phone set to the
        // saved phone.
        backend.sendPush(PushType.SERVER_KICK_OFFLINE.value, "{}")
        val login = nextStarted()
        assertEquals(PHONE, login.getStringExtra("extra_phone"))
        assertTrue(toast(R.string.kicked_out_tip))
        assertEquals("", MMKVManage.token)
        assertEquals(PHONE, open<LoginActivity>(login).get().dataBinding.userName.text.toString())
    }
}
