/*
 * Drives the watch-settings screens under Robolectric against the harness backend. Each test
 * registers canned JSON answers with backend.put, opens a screen either from the More menu
 * (fromMore) or directly by intent (screen), and acts on its views. It then checks the request the
 * app sent (body, sent) and the toast, text or view-model value it shows. setUp binds an admin
 * watch that is reported online, and tearDown resets the harness, so the tests share no state
 * beyond the backend that runs for the whole class.
 */
package com.zalvilio.manage

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.yinling.R
import com.zalvilio.manage.AppHarness.backend
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.AppHarness.nextStarted
import com.zalvilio.manage.SafetyJobsTest.Companion.sent
import com.zalvilio.manage.SafetyJobsTest.Companion.API
import com.zalvilio.manage.SafetyJobsTest.Companion.ONLINE
import com.zalvilio.manage.SafetyJobsTest.Companion.body
import com.zalvilio.manage.SafetyJobsTest.Companion.byId
import com.zalvilio.manage.SafetyJobsTest.Companion.confirm
import com.zalvilio.manage.SafetyJobsTest.Companion.fromMore
import com.zalvilio.manage.SafetyJobsTest.Companion.open
import com.zalvilio.manage.SafetyJobsTest.Companion.shows
import com.zalvilio.manage.SafetyJobsTest.Companion.tap
import com.zalvilio.manage.SafetyJobsTest.Companion.text
import com.zalvilio.manage.SafetyJobsTest.Companion.toast
import com.zalvilio.manage.SafetyJobsTest.Companion.watch
import com.zalvilio.manage.ui.AlarmSettingActivity
import com.zalvilio.manage.ui.RegulationActivity
import com.zalvilio.manage.ui.SavePowerActivity
import com.zalvilio.manage.ui.SearchDeviceActivity
import com.zalvilio.manage.ui.curriculum.SubjectActivity
import com.zalvilio.manage.ui.disable.DisableListActivity
import com.zalvilio.manage.ui.disable.LockTimeSelectActivity
import com.zalvilio.manage.util.TimeUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * Watch settings: each setting or command reaches the backend stand-in, and
 * the screen shows what it answers. Screens with no menu entry are started as the system would.
 */
@RunWith(RobolectricTestRunner::class)
class WatchSettingsJobsTest {

    companion object {
        /**
         * The backend starts once before the first test and stops after the last, so per-test
         * isolation comes only from setUp and tearDown.
         */
        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend()
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()

        /**
         * Builds an explicit intent for cls on the Robolectric application and hands it to open,
         * for screens that have no menu entry.
         */
        fun <T : Activity> screen(cls: Class<T>): T = open(Intent(RuntimeEnvironment.getApplication(), cls))
    }

    @Before
    fun setUp() {
        // Sign-in and binding come first; only then does mark record how many requests the backend
        // has already seen.
        AppHarness.resetRouter()
        AppHarness.signIn()
        MMKVManage.setCurrentBind(watch(admin = true))
        SafetyJobsTest.mark = backend.requests.size
        // Every test starts with the watch online at 80 battery; remoteShutdownOnlyWhileOnline
        // overrides this answer.
        backend.put(ONLINE, """{"data":{"battery":80,"isOnline":true}}""")
    }

    @After
    fun tearDown() = AppHarness.reset()

    @Test
    fun alarmsAddAndEdit() {
        // Alarm 5 repeats on days 1,2,3 at 07:30, and alarm 6 has repeat "0" at 08:00; the edit
        // checks and the no-repeat check below use these two.
        backend.put(API + "alarm/getAlarmList", """{"data":[{"id":5,"userId":"20001","usable":1,"repeatWeeks":"1,2,3","scheduledDate":"07:30"},
            {"id":6,"userId":"20001","usable":1,"repeatWeeks":"0","scheduledDate":"08:00"}]}""")
        backend.put(API + "alarm/addAlarm", """{"data":true}""")
        backend.put(API + "alarm/editAlarm", """{"data":true}""")
        val alarms = open<Activity>(fromMore("闹钟"))
        idleUntil { alarms.shows("07:30") }

        alarms.byId(R.id.add_btn).performClick()
        // The add button only starts AlarmSettingActivity; nextStarted takes that intent so the
        // test can create the screen itself.
        val add = open<AlarmSettingActivity>(nextStarted())
        // Hour 6 and minute 5 must come out zero-padded as "06:05" in the request.
        add.findViewById<NumberPicker>(R.id.hour_picker).value = 6
        add.findViewById<NumberPicker>(R.id.minute_picker).value = 5
        add.byId(R.id.repeat_txt).performClick()
        // The day picker is a DialogFragment tagged "repeat"; reading its decor view before the
        // dialog is showing would hit a null dialog.
        idleUntil { (add.supportFragmentManager.findFragmentByTag("repeat") as DialogFragment?)?.dialog?.isShowing == true }
        val days = (add.supportFragmentManager.findFragmentByTag("repeat") as DialogFragment).dialog!!.window!!.decorView
        // The two taps become the label checked below and repeatWeeks "1,3" in the request.
        days.tap("星期一")
        days.tap("星期三")
        days.findViewById<View>(R.id.confirm).performClick()
        assertTrue(add.shows("一、三"))
        add.byId(R.id.btn_add).performClick()
        val added = body(API + "alarm/addAlarm")
        // The request body is the failure message, so a failed check prints what was sent. The
        // comma after "1,3" pins the value exactly, so a longer list such as "1,3,5" fails.
        assertTrue(added, added.contains("\"scheduledDate\":\"06:05\"") && added.contains("\"repeatWeeks\":\"1,3\",") && added.contains("\"clockRepeat\":0"))
        // The add screen closes only after the request succeeds.
        idleUntil { add.isFinishing }

        alarms.tap("07:30")
        val edit = open<AlarmSettingActivity>(nextStarted())
        // Alarm 5's "1,2,3" reopens as three selected days.
        assertTrue(edit.shows("一、二、三"))
        edit.byId(R.id.save).performClick()
        val edited = body(API + "alarm/editAlarm")
        // Saving without changes sends the id as the string "5" together with the stored time and
        // days.
        assertTrue(edited, edited.contains("\"alarmId\":\"5\"") && edited.contains("\"scheduledDate\":\"07:30\"") && edited.contains("\"repeatWeeks\":\"1,2,3\""))

        // An alarm stored with repeat "0" opens for editing as no repeat.
        alarms.tap("08:00")
        val once = open<AlarmSettingActivity>(nextStarted())
        assertTrue(once.shows("不重复"))
    }

    @Test
    fun timedPowerOnOff() {
        // Boot timing is on at 07:00; shutdown timing is off and has no time at all.
        backend.put(API + "config/getTimingSwitchInfo", """{"data":{"bootTimeState":1,"bootTime":"07:00","shutdownTimeState":0}}""")
        backend.put(API + "config/setBootTime", """{"data":true}""")
        val timing = open<Activity>(fromMore("定时开关机"))
        idleUntil { timing.shows("07:00") }

        // Turning shutdown on without a time gives a toast and sends no request.
        timing.findViewById<CompoundButton>(R.id.switch_shut_time).performClick()
        assertEquals(text(R.string.havent_set_time), toast())
        assertTrue(sent(API + "config/setShutdownTime").isEmpty())
        timing.findViewById<CompoundButton>(R.id.switch_open_time).performClick()
        // Switching boot timing off keeps the stored 07:00 and sends state 0; the check also fixes
        // the field order.
        assertTrue(body(API + "config/setBootTime").contains("\"bootTime\":\"07:00\",\"bootTimeState\":0"))
        idleUntil { toast() == text(R.string.set_success) }
    }

    @Test
    fun remoteShutdownOnlyWhileOnline() {
        backend.put(API + "command/sendControlCommand", """{"data":true}""")
        // The online check now reports the watch offline.
        backend.put(ONLINE, """{"data":{"battery":80,"isOnline":false}}""")
        val shut = open<Activity>(fromMore("远程关机"))
        shut.byId(R.id.btn_shut).performClick()
        // The command is refused after the confirm dialog, so no shutdown request reaches the
        // backend.
        shut.confirm()
        idleUntil { toast() == text(R.string.watch_not_online) }
        assertTrue(sent(API + "command/sendControlCommand").isEmpty())

        backend.put(ONLINE, """{"data":{"battery":80,"isOnline":true}}""")
        shut.byId(R.id.btn_shut).performClick()
        shut.confirm()
        // Shutdown is command type 32.
        assertTrue(body(API + "command/sendControlCommand").contains("\"type\":32"))
        idleUntil { toast() == "关机指令已发送" }
    }

    @Test
    fun findWatchRefusedDuringDisablePeriod() {
        // This period covers weekdays 1 to 7 from 00:00 to 23:59, so the current time falls inside
        // it except during the last minute before midnight.
        backend.put(API + "disable/getDisableTimeList", """{"data":[{"id":"d1","weekDay":"1,2,3,4,5,6,7","beginTime":"00:00","endTime":"23:59","status":1}]}""")
        val blocked = screen(SearchDeviceActivity::class.java)
        // The Search tap reads isDisableNow, so the test waits for both the list request and that
        // flag.
        idleUntil { sent(API + "disable/getDisableTimeList").isNotEmpty() && blocked.getViewModel().isDisableNow.value == true }
        blocked.tap("Search")
        assertEquals(text(R.string.is_disable_time_tip), toast())

        backend.put(API + "disable/getDisableTimeList", """{"data":[]}""")
        backend.put(API + "command/sendControlCommand", """{"data":true}""")
        // A fresh screen reloads the now-empty list, so the search is allowed after confirmation.
        val free = screen(SearchDeviceActivity::class.java)
        free.tap("Search")
        free.confirm()
        val sent = body(API + "command/sendControlCommand")
        // Find-watch is command type 86, addressed to the bound watch's user 20001.
        assertTrue(sent, sent.contains("\"type\":86") && sent.contains("\"userId\":\"20001\""))
    }

    @Test
    fun powerSavingSwitch() {
        backend.put(API + "config/getPowerSavingMode", """{"data":{"switchState":1}}""")
        backend.put(API + "config/setPowerSavingMode", """{"data":"ok"}""")
        val save = screen(SavePowerActivity::class.java)
        val switch = save.findViewById<CompoundButton>(R.id.switch_mode)
        // The switch reflects switchState 1 only after the load finishes.
        idleUntil { switch.isChecked }
        switch.performClick()
        // Clicking the checked switch sends switchState 0.
        assertTrue(body(API + "config/setPowerSavingMode").contains("\"switchState\":0"))
        idleUntil { save.getViewModel().setModeResult.value == true }
    }

    @Test
    fun disablePeriodsAddCheckAndDelete() {
        backend.put(API + "disable/getDisableTimeList", """{"data":[{"id":"d1","userId":"20001","weekDay":"1,2,3,4,5","beginTime":"08:00","endTime":"11:30","status":1}]}""")
        backend.put(API + "disable/deleteDisableTime", """{"data":true}""")
        val list = screen(DisableListActivity::class.java)
        idleUntil { list.shows("08:00 - 11:30") }

        list.tap("Add")
        val add = open<LockTimeSelectActivity>(nextStarted())
        add.tap("Add")
        // Adding a period with no start or end time is refused with a toast.
        assertEquals(text(R.string.not_set_start_and_end_time), toast())

        list.tap("08:00 - 11:30")
        val edit = open<LockTimeSelectActivity>(nextStarted())
        // Opening an existing period carries its begin and end times into the editor.
        assertTrue(edit.shows("08:00") && edit.shows("11:30"))
        edit.byId(R.id.delete).performClick()
        // Deletion is keyed by the period id d1, sent as timeId.
        assertTrue(body(API + "disable/deleteDisableTime").contains("\"timeId\":\"d1\""))
        idleUntil { edit.isFinishing }
    }

    @Test
    fun timetableShownAndSaved() {
        // The weekday comes from today's date, so the table lands on whatever tab is current when
        // the test runs.
        val day = TimeUtils.getWeekInt(Date())
        // tableContent is itself JSON held inside a string, so its quotes stay escaped inside the
        // outer answer.
        val table = """{\"weekDay\":$day,\"antemeridian\":[{\"index\":1,\"name\":\"Math\",\"desc\":\"\"}],\"afternoon\":[],\"evening\":[]}"""
        backend.put(API + "timetable/getTimeTableList", """{"data":[{"id":"t1","weekDay":$day,"tableContent":"$table"}]}""")
        backend.put(API + "timetable/editTimeTable", """{"data":true}""")
        val subject = screen(SubjectActivity::class.java)
        idleUntil { subject.shows("Math") }

        // Save is clicked right after Edit, so the unchanged table must come back in the request.
        shadowOf(subject).clickMenuItem(R.id.edit)
        shadowOf(subject).clickMenuItem(R.id.save)
        val sent = body(API + "timetable/editTimeTable")
        assertTrue(sent, sent.contains("\"weekDay\":$day,\"antemeridian\":[{\"index\":1,\"name\":\"Math\""))
        idleUntil { toast() == text(R.string.save_success) }
    }

    @Test
    fun appRegulationBansAnApp() {
        // The app-monitor calls use their own path instead of API; Game starts with monitorType 0.
        backend.put("/app-api/mall/app-monitor/monitorList", """{"data":{"list":[{"id":"a1","userId":"20001","assetConId":1,"appType":0,"appName":"Game","packageName":"com.game","monitorType":0}],"total":1}}""")
        backend.put("/app-api/mall/app-monitor/batchEditAppMonitor", """{"data":"ok"}""")
        val regulation = screen(RegulationActivity::class.java)
        idleUntil { regulation.shows("Game") }
        regulation.tap("禁用")
        val sent = body("/app-api/mall/app-monitor/batchEditAppMonitor")
        // Banning sends monitorType 1 for a1, addressed to the watch user.
        assertTrue(sent, sent.contains("{\"id\":\"a1\",\"monitorType\":1}") && sent.contains("\"deviceUserId\":\"20001\""))
        // A successful edit reloads the list, so the list is requested a second time.
        idleUntil { sent("/app-api/mall/app-monitor/monitorList").size == 2 }
    }

    /** The alarm list holds at most five alarms, and only the admin adds one. */
    @Test
    fun alarmAddRefusedAtFiveOrForNonAdmin() {
        // Five alarms at 01:00 through 05:00, with the hour padded by the leading "0".
        val five = (1..5).joinToString(",") { """{"id":$it,"usable":1,"repeatWeeks":"","scheduledDate":"0$it:00"}""" }
        backend.put(API + "alarm/getAlarmList", """{"data":[$five]}""")
        val alarms = screen(com.zalvilio.manage.ui.AlarmClockActivity::class.java)
        idleUntil { alarms.shows("01:00") }
        alarms.byId(R.id.add_btn).performClick()
        // With five alarms the add button shows the limit toast.
        assertEquals("最多添加5个闹钟！", toast())

        // The binding changes to a non-admin without reopening the screen.
        MMKVManage.setCurrentBind(watch(admin = false))
        Thread.sleep(1100) // the add button ignores a second tap within a second
        alarms.byId(R.id.add_btn).performClick()
        assertEquals(text(R.string.need_manage_permission), toast())
        // The refused add starts no activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
