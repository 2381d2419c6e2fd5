/*
 * Drives the health screens end to end under Robolectric: each test seeds canned JSON replies on
 * the harness backend with put, opens a screen through AppHarness, acts on its views and then
 * checks both the UI and the requests the screen sent. Screens reached from another screen are
 * opened from the intent recorded by nextStarted, so they get the same extras their caller passes.
 * Replies and bus posts land asynchronously, so checks wait with idleUntil instead of asserting at
 * once. Every test starts signed in with an admin binding for user 20001.
 */
package com.zalvilio.manage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.widget.OptionItemView
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.NewHeartTest
import com.calvemex.libcommon.utils.rxbus.NewTempTest
import com.github.mikephil.charting.charts.BarLineChartBase
import com.selravia.yinling.R
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.AppHarness.nextStarted
import com.zalvilio.manage.AppHarness.requestsTo
import com.zalvilio.manage.ui.health.HealthCodeActivity
import com.zalvilio.manage.ui.health.HeartActivity
import com.zalvilio.manage.ui.health.HeartControlActivity
import com.zalvilio.manage.ui.health.HeartHelpActivity
import com.zalvilio.manage.ui.health.TempActivity
import com.zalvilio.manage.ui.health.TempControlActivity
import com.zalvilio.manage.ui.health.TempHelpActivity
import com.zalvilio.manage.ui.health.WalkActivity
import com.zalvilio.manage.ui.health.WarnActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * The health screens (their menu stays off), opened as their callers open
 * them, against the backend stand-in; charts are read from the MPAndroidChart stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HealthJobsTest {

    /**
     * The harness backend lives for the whole class: it is started once before the first test and
     * stopped after the last, not per test.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend()
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()
    }

    /**
     * Looked up on each access, so each test gets the application Robolectric created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Registers the JSON the backend answers for requests to path; a later put for the same path
     * replaces it, which the offline-then-ok start calls below rely on.
     */
    private fun put(path: String, json: String) = AppHarness.backend.put(path, json)

    /**
     * Routing is reset and the user signed in before the binding is set, so every screen opens for
     * the admin binding of user 20001 unless a test switches it.
     */
    @Before
    fun setUp() {
        AppHarness.resetRouter()
        AppHarness.signIn()
        admin(true)
    }

    /**
     * Undoes the per-test harness state after each test, pairing with setUp.
     */
    @After
    fun tearDown() = AppHarness.reset()

    /**
     * Makes user 20001 the current binding; isadmin is 1 for an admin and 2 for a plain guardian,
     * the two values the permission checks here tell apart.
     */
    private fun admin(isAdmin: Boolean) =
        MMKVManage.setCurrentBind(BindUserEntity().apply { userId = "20001"; imei = "860000000000001"; isadmin = if (isAdmin) 1 else 2 })

    /**
     * Without an intent the activity is launched by its class; callers pass the intent from
     * nextStarted to open a screen as its caller started it, with the caller's extras, and get()
     * returns the created activity.
     */
    private inline fun <reified T : Activity> open(intent: Intent = Intent(app, T::class.java)) = AppHarness.open<T>(intent).get()

    /**
     * A missing id fails with a NullPointerException rather than an assertion.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Only the most recent toast is compared, so a check must run before another toast replaces
     * it; idleUntil around it waits for the text to appear.
     */
    private fun toastIs(text: String) = ShadowToast.getTextOfLatestToast() == text

    /**
     * A RecyclerView lays out no children until it is measured and laid out, so this forces an
     * exact 1080 by 4000 pixel pass; only the rows that fit in that height are returned, not every
     * adapter item.
     */
    private fun rows(recycler: RecyclerView): List<View> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** Millis of today at [hour]:00, as the backend sends times. */
    private fun today(hour: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    }.timeInMillis

    /**
     * Returns (x, y) pairs of the chart's first data set; the heart test expects entries created
     * at today(7) and today(10) to read as x values 7f and 10f. A chart without data fails on the
     * !! check.
     */
    private fun chartValues(activity: Activity, id: Int) =
        activity.findViewById<BarLineChartBase<*>>(id).data!!.getDataSetByIndex(0).let { set ->
            (0 until set.entryCount).map { set.getEntryForIndex(it).x to set.getEntryForIndex(it).y }
        }

    @Test
    fun heartRateIsMeasuredWithTheResultByPushAndHasHistoryWarningsAndHelp() {
        // Current reading 88 for user 20001; times are sent as millisecond strings built by today.
        put("/healthGuard/heartRate", """{"data":{"user_id":"20001","heart_rate":88,"max_heart_rate":120,
            "time":"${today(8)}","max_time":"${today(9)}","status":"正常"}}""")
        put("/healthGuard/warn/unread", """{"data":{"message_count":1}}""")
        val heart = open<HeartActivity>()
        // The screen loads its reading asynchronously, so the test waits until the value view
        // shows 88.
        idleUntil { text(heart, R.id.heart_value) == "88" }
        // An unread warning shows the red mark beside Warning settings.
        idleUntil { heart.findViewById<ImageView>(R.id.new_tip).let { it.visibility == View.VISIBLE && it.drawable != null } }

        // An offline watch can't measure (code 113).
        put("/healthGuard/heartRate/start", """{"code":113,"msg":"offline"}""")
        // The start request answers code 113, which the screen turns into the watch_offline toast
        // instead of starting a measurement.
        heart.findViewById<View>(R.id.heart_test).performClick()
        idleUntil { toastIs(app.getString(R.string.watch_offline)) }
        // Replacing the reply lets the same button be tried again; now the screen shows the
        // measuring toast and the request names the target user.
        put("/healthGuard/heartRate/start", """{"data":"ok"}""")
        heart.findViewById<View>(R.id.heart_test).performClick()
        idleUntil { toastIs("正在检测中") }
        // last() is used because the offline attempt also hit this path.
        assertTrue(requestsTo("/healthGuard/heartRate/start").last().query.contains("targetuid=20001"))
        // The result arrives by push (Push300TypeProcesor posts it).
        RxBus.get().post(NewHeartTest("""{"user_id":"20001","heart_rate":130,"max_heart_rate":130,"time":"${today(10)}","max_time":"${today(10)}","status":"偏快"}"""))
        // The pushed result, not a new fetch, moves the value from 88 to 130.
        idleUntil { text(heart, R.id.heart_value) == "130" }

        // History with readings at 7:00 and 10:00 today; create_time drives the chart and max
        // drives the heart_max label, shown as 130次/分.
        put("/healthGuard/heartRate/log", """{"data":{"max":"130","min":"70","list":[
            {"user_id":"20001","heart_rate":"70","time":"a","create_time":"${today(7)}"},
            {"user_id":"20001","heart_rate":"130","time":"b","create_time":"${today(10)}"}]}}""")
        heart.findViewById<View>(R.id.history_layout).performClick()
        // The history screen is opened from the recorded intent, so its class is not named here.
        val history = open<Activity>(nextStarted())
        idleUntil { text(history, R.id.heart_max) == "130次/分" }
        // Entries at today(7) and today(10) become points (7, 70) and (10, 130), in that order.
        assertEquals(listOf(7f to 70f, 10f to 130f), chartValues(history, R.id.heart_chart))

        // One unread warning message of type 1, which the warning screen must show as a single
        // row.
        put("/healthGuard/heartRate/message", """{"data":[{"id":"w1","title":"心率过高","content":"130","read_flag":0,
            "type":1,"user_id":"20001","from_user_id":"20001","create_time":"${today(10)}","uploadTimestamp":"${today(10)}"}]}""")
        heart.findViewById<View>(R.id.warn_layout).performClick()
        val warn = open<WarnActivity>(nextStarted())
        idleUntil { rows(warn.findViewById(R.id.warn_rv)).size == 1 }
        assertTrue(requestsTo("/healthGuard/heartRate/message").isNotEmpty())

        // The help icon must carry an image before it is clicked; the help screen lists three
        // rows.
        assertNotNull(heart.findViewById<ImageView>(R.id.heart_question).drawable)
        heart.findViewById<View>(R.id.heart_question).performClick()
        val help = open<HeartHelpActivity>(nextStarted())
        assertEquals(3, rows(help.findViewById(R.id.help_recycler)).size)
    }

    @Test
    fun autoMeasureSettingsAreForTheAdminAndSaveWhatWasPicked() {
        // Saved config with max_rate 150 and real_time 600 seconds, which the control screen reads
        // back.
        put("/healthGuard/heartRate/config/get", """{"data":{"user_id":"20001","min_rate":"50","max_rate":"150","is_push":1,"real_time":"600"}}""")
        put("/healthGuard/heartRate/config/update", """{"data":"ok"}""")
        // With a plain guardian binding the settings menu item only shows need_manage_permission
        // and starts nothing; switching back to admin then opens the control screen.
        admin(false)
        val heart = open<HeartActivity>()
        shadowOf(heart).clickMenuItem(R.id.set)
        assertTrue(toastIs(app.getString(R.string.need_manage_permission)))
        admin(true)
        shadowOf(heart).clickMenuItem(R.id.set)
        val control = open<HeartControlActivity>(nextStarted())
        // Waiting on the high-warning subtitle confirms the config reply was applied, shown as
        // 150次/分.
        idleUntil { control.findViewById<OptionItemView>(R.id.heart_high_warn).getSubTitle() == "150次/分" }

        control.findViewById<View>(R.id.heart_frequency).performClick()
        // The frequency picker is started with the current 600 seconds in its frequency extra.
        val pickIntent = nextStarted()
        assertEquals(600, pickIntent.getIntExtra("frequency", -1))
        val pick = open<Activity>(pickIntent)
        rows(pick.findViewById(R.id.temp_recycler))[3].performClick() // 3600 s
        pick.findViewById<View>(R.id.sure).performClick()
        // Robolectric does not hand the picker's result back by itself, so the test delivers the
        // picker's result intent to the control screen, which then shows the picked 3600 seconds
        // as Every 60 min.
        shadowOf(control).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        assertEquals("Every 60 min", control.findViewById<OptionItemView>(R.id.heart_frequency).getSubTitle())

        // Saving finishes the screen; the update body carries the picked 3600 and the unchanged
        // max_rate 150, both as strings.
        control.findViewById<View>(R.id.heart_save).performClick()
        idleUntil { control.isFinishing }
        val body = requestsTo("/healthGuard/heartRate/config/update").single().body
        // The body is passed as the failure message so a mismatch shows the whole request.
        assertTrue(body, body.contains("\"real_time\":\"3600\"") && body.contains("\"max_rate\":\"150\""))
    }

    @Test
    fun temperatureIsMeasuredWithTheResultByPushAndHasHelp() {
        // Temperatures arrive as strings here, unlike the numeric heart rate.
        put("/healthGuard/temperature", """{"data":{"user_id":"20001","temperature":"36.5","max_temperature":"37.0",
            "time":"${today(8)}","max_time":"${today(9)}","status":"正常"}}""")
        put("/healthGuard/temperature/start", """{"data":"ok"}""")
        val temp = open<TempActivity>()
        idleUntil { text(temp, R.id.temp_value) == "36.5" }
        temp.findViewById<View>(R.id.temp_test).performClick()
        idleUntil { toastIs("正在检测中") }
        // single() also proves the start button sent exactly one request.
        assertTrue(requestsTo("/healthGuard/temperature/start").single().query.contains("targetuid=20001"))
        // The test expects the pushed 38.46 to be shown as 38.5, with one decimal, next to the
        // pushed status.
        RxBus.get().post(NewTempTest("""{"user_id":"20001","temperature":"38.46","max_temperature":"38.5","time":"${today(10)}","max_time":"${today(10)}","status":"中热"}"""))
        idleUntil { text(temp, R.id.temp_value) == "38.5" }
        assertEquals("中热", text(temp, R.id.temp_status))

        put("/healthGuard/temperature/log", """{"data":{"max":"38.5","min":"36.5","list":[
            {"user_id":"20001","temperature":"36.5","time":"a","create_time":"${today(8)}"}]}}""")
        temp.findViewById<View>(R.id.history_layout).performClick()
        val history = open<Activity>(nextStarted())
        // The no-data view hides once the log reply with one entry is applied; the chart then
        // holds that one point.
        idleUntil { history.findViewById<View>(R.id.nodata_view).visibility == View.GONE }
        assertEquals(36.5f, chartValues(history, R.id.temp_chart).single().second)

        temp.findViewById<View>(R.id.warn_layout).performClick()
        // The warning entry passes TYPE_TEMP under EXTRA_WARN_TYPE; only the extra is checked and
        // the screen is not opened.
        assertEquals(WarnActivity.TYPE_TEMP, nextStarted().getIntExtra(WarnActivity.EXTRA_WARN_TYPE, -1))
        temp.findViewById<View>(R.id.temp_question).performClick()
        val help = open<TempHelpActivity>(nextStarted())
        // Five help rows here, against three for heart rate.
        assertEquals(5, rows(help.findViewById(R.id.help_recycler)).size)
    }

    @Test
    fun temperatureWarningValueThatIsNoNumberIsIgnored() {
        // Saved limits 35.5 and 37.5.
        put("/healthGuard/temperature/config/get", """{"data":{"user_id":"20001","min_temperature":"35.5","max_temperature":"37.5","is_push":1,"real_time":"600"}}""")
        put("/healthGuard/temperature/config/update", """{"data":"ok"}""")
        val control = open<TempControlActivity>()
        val low = control.findViewById<OptionItemView>(R.id.temp_low_warn)
        idleUntil { low.getSubTitle() == "35.5℃" }
        // Clicking the low limit opens an input dialog; its sure button exists only once the
        // dialog is shown.
        low.performClick()
        idleUntil { control.findViewById<View>(R.id.sure) != null }
        // Text that is no number is dropped: the subtitle stays 35.5℃ and the saved body still
        // carries 35.5.
        control.findViewById<EditText>(R.id.et_content).setText("abc")
        control.findViewById<View>(R.id.sure).performClick()
        assertEquals("35.5℃", low.getSubTitle())
        control.findViewById<View>(R.id.save).performClick()
        idleUntil { control.isFinishing }
        val body = requestsTo("/healthGuard/temperature/config/update").single().body
        assertTrue(body, body.contains("\"min_temperature\":\"35.5\""))
    }

    @Test
    fun stepsShowTodayAgainstTheTargetWhichIsSetWithHistoryAndRanking() {
        // Step target 8000 set as type 1, and today's count 4000 against goalStep 8000.
        put("/app-api/control/app/health/getHealthSetList", """{"data":[{"id":1,"userId":20001,"type":1,"value":"8000","createTime":"1"}]}""")
        put("/app-api/control/app/health/getStepCountByDay", """{"data":{"id":"1","step":4000,"kcal":120.5,"km":2.5,"goalStep":8000}}""")
        put("/app-api/control/app/health/addHealthSet", """{"data":true}""")
        val walk = open<WalkActivity>()
        idleUntil { text(walk, R.id.walk_value) == "4000" }
        assertEquals("目标：8000步", text(walk, R.id.walk_target))

        walk.findViewById<View>(R.id.target_layout).performClick()
        val target = open<Activity>(nextStarted())
        // The picker value is an index, not the step count: the 8000 target shows as 7 and index
        // 11 saves 12000, which fits steps = (index + 1) × 1000 for these two cases.
        val picker = target.findViewById<NumberPicker>(R.id.picker_target)
        assertEquals(7, picker.value)
        picker.value = 11
        target.findViewById<View>(R.id.btn_save).performClick()
        idleUntil { target.isFinishing }
        assertTrue(requestsTo("/app-api/control/app/health/addHealthSet").single().body.contains("12000"))

        // Two days of history; the values are sorted before comparing so the order the chart
        // stores them in does not matter.
        put("/app-api/control/app/health/getStepCountHistoryChart", """{"data":[{"data":3000,"title":"a","index":1,"date":"d1"},{"data":5000,"title":"b","index":2,"date":"d2"}]}""")
        walk.findViewById<View>(R.id.history_layout).performClick()
        val history = open<Activity>(nextStarted())
        idleUntil { history.findViewById<View>(R.id.nodata_view).visibility == View.GONE }
        assertEquals(listOf(3000f, 5000f), chartValues(history, R.id.walk_chart).map { it.second }.sorted())

        // Ann leads the list at sort 1 and Grandma is the user's own entry at sort 2; the first
        // and second places show them in that order.
        put("/app-api/control/app/health/getStepCountRanking", """{"data":{"userRanking":{"userId":"20001","id":2,"data":"5000","avatar":"","nickname":"Grandma","sort":2,"goalStep":"8000"},
            "rankings":[{"userId":"1","id":1,"data":"9000","avatar":"","nickname":"Ann","sort":1,"goalStep":"8000"},
            {"userId":"20001","id":2,"data":"5000","avatar":"","nickname":"Grandma","sort":2,"goalStep":"8000"}]}}""")
        walk.findViewById<View>(R.id.rank_layout).performClick()
        val rank = open<Activity>(nextStarted())
        idleUntil { text(rank, R.id.rank_first_nick) == "Ann" }
        assertEquals("Grandma", text(rank, R.id.rank_second_nick))
    }

    @Test
    fun healthCodesAreListedAddedEditedAndDeleted() {
        // Two saved codes; their order is the row order used below, c1 first and c2 second.
        put("/healthGuard/code/list", """{"data":[{"imgId":"c1","imgUrl":"","time":"1","name":"Green","imgType":"1"},
            {"imgId":"c2","imgUrl":"","time":"2","name":"Trip","imgType":"1"}]}""")
        put("/healthGuard/code/update", """{"data":"ok"}""")
        put("/healthGuard/code/delete", """{"data":"ok"}""")
        val codes = open<HealthCodeActivity>()
        val list = codes.findViewById<RecyclerView>(R.id.code_ll)
        idleUntil { rows(list).size == 2 }

        // A new code needs a picture.
        codes.findViewById<View>(R.id.add_code).performClick()
        // Saving with a name but no picture only shows the picture toast; the later single() on
        // the add path proves that attempt sent nothing.
        val add = open<Activity>(nextStarted())
        add.findViewById<EditText>(R.id.etName).setText("New")
        add.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(toastIs("请选择健康码图片"))
        // with a picture from the gallery it is added
        put("/healthGuard/code/add", """{"data":"ok"}""")
        // After iv_code starts the picker, the harness's pickPicture supplies the gallery result
        // to the add screen.
        add.findViewById<View>(R.id.iv_code).performClick()
        AppHarness.pickPicture(add)
        add.findViewById<View>(R.id.btn_save).performClick()
        idleUntil { add.isFinishing }
        assertTrue(requestsTo("/healthGuard/code/add").single().body.contains("New"))

        // The first row edits c1: its name is prefilled, and an empty name shows limit_name_10
        // without an update request.
        rows(list)[0].performClick()
        val edit = open<Activity>(nextStarted())
        assertEquals("Green", edit.findViewById<EditText>(R.id.etName).text.toString())
        edit.findViewById<EditText>(R.id.etName).setText("")
        edit.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(toastIs(app.getString(R.string.limit_name_10)))
        edit.findViewById<EditText>(R.id.etName).setText("Green 2")
        edit.findViewById<View>(R.id.btn_save).performClick()
        idleUntil { edit.isFinishing }
        // The update body carries the new name together with the code's id c1.
        val body = requestsTo("/healthGuard/code/update").single().body
        assertTrue(body, body.contains("Green 2") && body.contains("c1"))

        // The second row opens c2; deleting asks for confirmation, and the delete request passes
        // the id in the query as ids=c2.
        rows(list)[1].performClick()
        val del = open<Activity>(nextStarted())
        del.findViewById<View>(R.id.btn_delete).performClick()
        idleUntil { del.findViewById<View>(R.id.sure) != null }
        del.findViewById<View>(R.id.sure).performClick()
        idleUntil { del.isFinishing }
        assertTrue(requestsTo("/healthGuard/code/delete").single().query.contains("ids=c2"))
    }
}
