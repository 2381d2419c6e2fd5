/*
 * Lets the user add, edit or delete a lock time window made of a start time, an end time and a set
 * of repeat weekdays. When disableTime is non-null, initView fills the labels from it and rewrites
 * its begin and end times as millisecond strings; when it is null, initData creates an empty one
 * and only the add button shows. The time and weekday dialogs write back into disableTime,
 * repeatData and the labels. Save or add then reads the hour and minute from those millisecond
 * strings, checks them and calls the view model, and a true result closes the screen.
 */
package com.zalvilio.manage.ui.disable

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.dialog.DateSelectDialog
import com.zalvilio.manage.dialog.TimeSelectDialog
import com.zalvilio.manage.entity.UserDisableTime
import com.zalvilio.manage.ui.disable.adapter.AppLockAdapter
import com.zalvilio.manage.ui.disable.vm.AppLockQuantumVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityLockTimeSelectBinding
import java.util.Date
import org.jetbrains.anko.setTextColorResource

/**
 * Reached through the router path below; an existing entry is passed in disableTime, and an absent
 * one means a new entry is being added.
 */
@Route(path = "/app/LockTimeSelectActivity")
class LockTimeSelectActivity(private val layoutId: Int = R.layout.activity_lock_time_select) : BaseVMActivity<ActivityLockTimeSelectBinding, AppLockQuantumVM>(), ARouterInjectable {

    /**
     * A null value selects add mode and a non-null one selects edit mode. After initView or the
     * time dialog has run, beginTime and endTime hold epoch-millisecond strings, and only their
     * hour and minute are ever read back.
     */
    @JvmField
    var disableTime: UserDisableTime? = null

    /**
     * Comma-separated weekday digits such as "1,3,5"; "0" or an empty string means no repeat is
     * set, and both save and add refuse that.
     */
    private var repeatData: String = "0"
    private var timeSelectDialog: TimeSelectDialog? = null
    private var dateSelectDialog: DateSelectDialog? = null

    /**
     * Weekday labels indexed by digit minus one, so digit 1 maps to the first entry and 7 to the
     * last.
     */
    private val mapList = listOf(
        "周一", "周二",
        "周三", "周四",
        "周五", "周六",
        "周日"
    )

    /**
     * One timestamp shared by the save and add throttles and by isDoubleClick, so opening a dialog
     * also blocks a save tap within the next 1000 ms, and the reverse.
     */
    private var lastClick: Long? = null

    override fun getLayoutId() = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, getViewModelFactory())[AppLockQuantumVM::class.java]
    }

    var adapter: AppLockAdapter? = null

    override fun initView() {
        super.initView()
        adapter = AppLockAdapter()
        timeSelectDialog = TimeSelectDialog()
        dateSelectDialog = DateSelectDialog()
        WindowUtils.setLightStatusBar(window)

        // Edit mode shows save and delete and hides add; add mode does the opposite.
        if (null != disableTime) {
            dataBinding.save.visibility = View.VISIBLE
            dataBinding.delete.visibility = View.VISIBLE
            dataBinding.btnAdd.visibility = View.GONE
            dataBinding.txtHour.text = (disableTime!!.beginTime)
            dataBinding.txtHour.setTextColorResource(com.calvemex.adlibrary.R.color.color_333333)
            dataBinding.txtHour.typeface = Typeface.DEFAULT_BOLD
            dataBinding.txtHour.textSize = 14f

            dataBinding.txtMinute.text = (disableTime!!.endTime)
            dataBinding.txtMinute.setTextColorResource(com.calvemex.adlibrary.R.color.color_333333)
            dataBinding.txtMinute.typeface = Typeface.DEFAULT_BOLD
            dataBinding.txtMinute.textSize = 14f

            // An empty weekDay leaves the label's default text in place, but the bold styling
            // below is still applied.
            if (disableTime!!.weekDay != "") {
                dataBinding.repeatTxt.text = (getChineseDate(disableTime!!.weekDay))
            }
            dataBinding.repeatTxt.setTextColorResource(com.calvemex.adlibrary.R.color.color_333333)
            dataBinding.repeatTxt.typeface = Typeface.DEFAULT_BOLD
            dataBinding.repeatTxt.textSize = 14f

            // dateStart and calendarStart are computed here but never read afterwards.
            val dateStart = DateUtils.HH_MM_FORMAT_CH.parse(disableTime!!.beginTime)
            val calendarStart = Date()
            calendarStart.hours = dateStart.hours
            calendarStart.minutes = dateStart.minutes

            // "HH:mm" texts are kept as millisecond strings from here on
            disableTime!!.beginTime = (DateUtils.HH_MM_FORMAT_CH.parse(disableTime!!.beginTime!!)?.time).toString()
            // This must run after the labels are filled from the "HH:mm" text, because the labels
            // keep that text while the fields switch to millisecond values.
            disableTime!!.endTime = (DateUtils.HH_MM_FORMAT_CH.parse(disableTime!!.endTime!!)?.time).toString()

        } else {

            dataBinding.save.visibility = View.GONE
            dataBinding.delete.visibility = View.GONE
            dataBinding.btnAdd.visibility = View.VISIBLE
        }

    }

    override fun initData() {
        super.initData()
        if (null == disableTime) {
            disableTime = UserDisableTime()
        } else {
            // Seeds repeatData from the passed entry so that save and the repeat dialog start from
            // the stored weekdays.
            repeatData = disableTime!!.weekDay.toString()
        }

    }

    override fun initListener() {
        super.initListener()
        initSelectDialogListener()
        // The dialog is shown first and then preset from the label text, which this code assumes
        // looks like "HH:mm", for example "08:30" gives 8 and 30.
        dataBinding.startTime.setOnClickListener {
            showTimeDialog(0)
            if (disableTime!!.beginTime != null) {
                val splitData = dataBinding.txtHour.text.split(":")
                timeSelectDialog!!.setTimeValue(splitData[0].toInt(), splitData[1].toInt())
            }
        }
        dataBinding.endTime.setOnClickListener {
            showTimeDialog(1)
            if (disableTime!!.endTime != null) {
                val splitData = dataBinding.txtMinute.text.split(":")
                timeSelectDialog!!.setTimeValue(splitData[0].toInt(), splitData[1].toInt())
            }
        }
        dataBinding.repeat.setOnClickListener {
            showRepeatDialog()
        }
        // An entry with an id is deleted through the view model, and the screen closes only when
        // delResult reports true; an entry without an id just closes the screen.
        dataBinding.delete.setOnClickListener {
            if (disableTime!!.id != null) {
                if (disableTime!!.id != null) {
                    viewModel.deleteDisableTime(disableTime!!.id.toString())
                }
            } else {
                finish()
            }
        }
        dataBinding.save.setBtnListener {
            // Taps within 1000 ms of the last recorded click are ignored; every accepted tap
            // records a new time, even when validation only shows a toast.
            if (lastClick == null || System.currentTimeMillis() - lastClick!! >= 1000) {
                if (null != disableTime) {
                    if (disableTime!!.endTime != null) {
                        if (disableTime!!.beginTime != null) {
                            if (repeatData != "0" && repeatData.isNotEmpty()) {
                                val calendarStart = Date(disableTime!!.beginTime!!.toLong())
                                val calendarEnd = Date(disableTime!!.endTime!!.toLong())
                                // Rejects the window unless the end is strictly later on the same
                                // day. For example, 08:30 to 08:45 passes because the hours are
                                // equal and 30 < 45, while 09:00 to 08:59 and two equal times are
                                // both rejected.
                                if (calendarStart.hours >= calendarEnd.hours && !(calendarStart.hours == calendarEnd.hours && calendarStart.minutes < calendarEnd.minutes)) {
                                    ToastUtils.toast(getString(R.string.endtime_should_later))
                                } else {
                                    // The update is sent only for an entry that has an id, and it
                                    // sends the times zero-padded as "HH:mm" together with the
                                    // existing status.
                                    if (disableTime!!.id != null) {
                                        viewModel.editDisableTime(disableTime!!.id!!.toString(), repeatData, "${getTimeData(calendarStart.hours)}:${getTimeData(calendarStart.minutes)}",
                                            "${getTimeData(calendarEnd.hours)}:${getTimeData(calendarEnd.minutes)}", disableTime?.status!!)
                                    }
                                }
                            } else {
                                ToastUtils.toast(R.string.not_set_repeat_time)
                            }
                        } else {
                            ToastUtils.toast(R.string.not_set_start_and_end_time)
                        }
                    } else {
                        ToastUtils.toast(R.string.not_set_start_and_end_time)
                    }
                    lastClick = System.currentTimeMillis()
                }
            }
        }

        // Follows the same checks as save but creates a new entry; it does not check disableTime
        // for null because initData always sets it in add mode.
        dataBinding.btnAdd.setBtnListener {
            if (lastClick == null || System.currentTimeMillis() - lastClick!! >= 1000) {
                if (disableTime!!.endTime != null) {
                    if (disableTime!!.beginTime != null) {
                        if (repeatData != "0" && repeatData.isNotEmpty()) {

                            val calendarStart = Date(disableTime!!.beginTime!!.toLong())
                            val calendarEnd = Date(disableTime!!.endTime!!.toLong())


                            if (calendarStart.hours >= calendarEnd.hours && !(calendarStart.hours == calendarEnd.hours && calendarStart.minutes < calendarEnd.minutes)) {
                                ToastUtils.toast(getString(R.string.endtime_should_later))
                            } else {
                                viewModel.addDisableTime(
                                    repeatData,
                                    "${getTimeData(calendarStart.hours)}:${getTimeData(calendarStart.minutes)}",
                                    "${getTimeData(calendarEnd.hours)}:${getTimeData(calendarEnd.minutes)}"
                                )
                            }
                        } else {
                            ToastUtils.toast(R.string.not_set_repeat_time)
                        }
                    } else {
                        ToastUtils.toast(R.string.not_set_start_and_end_time)
                    }
                } else {
                    ToastUtils.toast(R.string.not_set_start_and_end_time)
                }

                lastClick = System.currentTimeMillis()
            }


        }
    }


    override fun observerData() {
        super.observerData()
        // Only a true result is acted on; false leaves the screen open with no message.
        viewModel.delResult.observe(this, { result ->
            if (result) {
                ToastUtils.toast(getString(R.string.delete_success))
                this.finish()
            }
        })

        viewModel.editResult.observe(this, { result ->

            if (result) {
                ToastUtils.toast(getString(R.string.update_success))
                this.finish()
            }
        })

        viewModel.addResult.observe(this, { result ->

            if (result) {
                ToastUtils.toast(getString(R.string.add_success))
                this.finish()
            }
        })

    }


    private fun initSelectDialogListener() {
        // The Date gets today's date with the chosen hour and minute, so its millisecond value
        // differs from the epoch-day values made in initView. Both forms work because readers use
        // only the hours and minutes.
        timeSelectDialog?.confirmListener = { hour, minute, type ->
            val calendar = Date()
            calendar.hours = hour!!
            calendar.minutes = minute!!
            var hourStr = hour.toString()
            var minuteStr = minute.toString()
            if (hour < 10) {
                hourStr = "0$hourStr"
            }
            if (minute < 10) {
                minuteStr = "0$minuteStr"
            }

            when (type) {
                // Type 0 is the start time and type 1 the end time, matching the argument passed
                // to showTimeDialog.
                0 -> {
                    disableTime?.beginTime = calendar.time.toString()
                    dataBinding.txtHour.text = "${hourStr}:${minuteStr}"
                    dataBinding.txtHour.setTextColorResource(com.calvemex.adlibrary.R.color.color_333333)
                    dataBinding.txtHour.typeface = Typeface.DEFAULT_BOLD
                    dataBinding.txtHour.textSize = 14f
                }
                1 -> {
                    disableTime?.endTime = calendar.time.toString()
                    dataBinding.txtMinute.text = "${hourStr}:${minuteStr}"
                    dataBinding.txtMinute.setTextColorResource(com.calvemex.adlibrary.R.color.color_333333)
                    dataBinding.txtMinute.typeface = Typeface.DEFAULT_BOLD
                    dataBinding.txtMinute.textSize = 14f
                }
            }
        }
        // The dialog returns the selected weekday digits with no separator, such as "135", and an
        // empty string means nothing is selected.
        dateSelectDialog?.confirmListener = {
            var tv = ""
            if (it.isEmpty()) {
                tv = getString(R.string.not_set)
                repeatData = "0"
            } else {
                // weekDay keeps the raw digits, while repeatData gets the comma form that is sent
                // on save.
                disableTime?.weekDay = it
                // Selecting all seven days shows the every-day text and stores "1,2,3,4,5,6,7".
                if (it == "1234567") {
                    tv = getString(R.string.every_day)
                    var data = ""
                    for (i in it.toCharArray()) {
                        data += "$i,"
                    }
                    repeatData = data.substring(0, data.length - 1)
                } else {
                    // For "135", the label becomes the first, third and fifth labels joined by
                    // "、", and repeatData becomes "1,3,5"; the substring call drops the trailing
                    // separator.
                    var data = ""
                    for (i in it.toCharArray()) {
                        val index = i.toString().toInt()
                        data = data + mapList[index - 1] + "、"
                    }
                    tv = data.substring(0, data.length - 1)
                    var repeat = ""
                    for (i in it.toCharArray()) {
                        repeat = repeat + i + ","
                    }
                    repeatData = repeat.substring(0, repeat.length - 1)
                }
            }

            dataBinding.repeatTxt.text = tv
            dataBinding.repeatTxt.setTextColorResource(com.calvemex.adlibrary.R.color.color_333333)
            dataBinding.repeatTxt.typeface = Typeface.DEFAULT_BOLD
            dataBinding.repeatTxt.textSize = 14f

        }
    }

    /**
     * isDoubleClick suppresses a second dialog opened within 1000 ms; any exception while showing
     * the dialog is swallowed, so the tap does nothing.
     */
    private fun showTimeDialog(type: Int) {
        if (isDoubleClick()) {
            return
        }
        try {
            if (type == 0) {
                timeSelectDialog?.title = getString(R.string.start_time)
            } else {
                timeSelectDialog?.title = getString(R.string.end_time)
            }

            // setType is called after show, so the dialog learns whether it is picking the start
            // or the end time only once it has been shown.
            timeSelectDialog?.show(supportFragmentManager, "")
            timeSelectDialog?.setType(type)
        } catch (e: Exception) {
        }
    }

    private fun showRepeatDialog() {
        if (isDoubleClick()) {
            return
        }
        try {
            var select = ArrayList<Int>()
            // Turns repeatData back into the list of integers that pre-selects days in the dialog;
            // "0" or an empty string gives an empty selection.
            if (repeatData == "1,2,3,4,5,6,7") {
                select = arrayListOf(1, 2, 3, 4, 5, 6, 7)
            } else if (repeatData != "0" && repeatData.isNotEmpty()) {
                val splitData = repeatData.split(",")
                for (i in splitData) {
                    select.add(i.toInt())
                }
            }
            dateSelectDialog?.selectList = select
            dateSelectDialog?.show(supportFragmentManager, "")
        } catch (e: Exception) {
        }

    }


    /**
     * Turns a stored comma list into display text, for example "2,4" gives the second and fourth
     * labels joined by "、". Null, empty or "0" gives the not-set text.
     */
    private fun getChineseDate(date: String?): String {
        return when {
            date.isNullOrEmpty() -> {
                getString(R.string.not_set)
            }
            date == "1,2,3,4,5,6,7" -> {
                getString(R.string.every_day)
            }
            (date == "0") -> {
                getString(R.string.not_set)
            }
            else -> {
                var textDate = ""
                for (d in date.split(",")) {
                    val index = d.toInt()
                    textDate = textDate + mapList[index - 1] + "、"
                }
                textDate.substring(0, textDate.length - 1)
            }
        }
    }

    /**
     * Pads a single digit to two, so 7 becomes "07" and 12 stays "12"; null gives an empty string.
     */
    private fun getTimeData(num: Int?): String {
        return when {
            num == null -> ""
            num > 9 -> "$num"
            else -> "0$num"
        }

    }

    /**
     * The first call records the time and returns false. Later calls within 1000 ms return true
     * without moving the timestamp, so repeated taps cannot extend the block.
     */
    private fun isDoubleClick(): Boolean {
        val nowTime = System.currentTimeMillis()
        return if (this.lastClick == null) {
            this.lastClick = nowTime
            false
        } else if (nowTime - lastClick!! < 1000L) {
            true
        } else {
            lastClick = nowTime
            false
        }
    }

}
