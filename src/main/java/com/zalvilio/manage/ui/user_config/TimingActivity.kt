/*
 * Lets a user view and change a scheduled power-on time and power-off time, each with its own
 * enable switch. When data loads, the view model fetches the current schedule, and its timeInfo
 * result fills the two time labels and switches. Tapping either row passes an admin check and a
 * one-second click guard, then opens one shared TimeSelectDialog tagged type 1 for power-on or
 * type 2 for power-off. Its confirm callback formats the chosen time, refuses a value equal to the
 * other label, and sends the time with the current switch state. Toggling a switch resends the
 * stored time with state 1 or 0.
 */
package com.zalvilio.manage.ui.user_config

import androidx.lifecycle.ViewModelProvider
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.dialog.TimeSelectDialog
import com.zalvilio.manage.ui.user_config.vm.TimingVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityTimingOpenShutBinding

class TimingActivity(private val layoutId: Int = R.layout.activity_timing_open_shut) :
    BaseVMActivity<ActivityTimingOpenShutBinding, TimingVM>() {
    /**
     * One dialog instance serves both rows: setType and title are reassigned before each show, and
     * the single confirmListener set in initListener branches on that type.
     */
    private var timeSelectDialog: TimeSelectDialog = TimeSelectDialog()
    // Set while server state is applied so the switch listeners don't send it back
    private var isInInit = false

    override fun onInject() {
        super.onInject()
        setViewModel(
            ViewModelProvider(
                this,
                getViewModelFactory()
            ).get(TimingVM::class.java)
        )
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(this.window)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        super.initData()
        viewModel.getTimingSwitchInfo()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.itemOpen.setOnClickListener {
            if (!AdminUtil.checkStatus()) {
                return@setOnClickListener
            }
            if (isDoubleClick()) {
                return@setOnClickListener
            }
            timeSelectDialog.setType(1)
            var string = getString(R.string.time_of_open)
            timeSelectDialog.title = string
            timeSelectDialog.show(supportFragmentManager, "")
            // The label holds "HH:mm" as built by getTimeData, so index 0 is the hour and index 1
            // the minute; "07:30" preselects 7 and 30. An empty label means no time is set yet,
            // and the dialog is left as it is.
            if (dataBinding.textOpenTime.text.isNotEmpty()) {
                val split = dataBinding.textOpenTime.text.split(":")
                timeSelectDialog.setTimeValue(hour = Integer.parseInt(split[0]), min = Integer.parseInt(split[1]))
            }
        }
        dataBinding.itemShutdown.setOnClickListener {
            if (!AdminUtil.checkStatus()) {
                return@setOnClickListener
            }
            if (isDoubleClick()) {
                return@setOnClickListener
            }
            timeSelectDialog.setType(2)
            var string = getString(R.string.time_shut_off)
            timeSelectDialog.title = string
            timeSelectDialog.show(supportFragmentManager, "")
            if (dataBinding.textShutTime.text.isNotEmpty()) {
                val split = dataBinding.textShutTime.text.split(":")
                timeSelectDialog.setTimeValue(hour = Integer.parseInt(split[0]), min = Integer.parseInt(split[1]))
            }
        }
        // Each switch's state is read here so that changing a time keeps its enable flag. Hour 7
        // and minute 5 become "07:05". If that text matches the other row's label, nothing is
        // changed or sent and a toast is shown instead.
        timeSelectDialog.confirmListener = { hour, minute, type ->
            val state1 = if (dataBinding.switchOpenTime.isChecked) 1 else 0
            val state2 = if (dataBinding.switchShutTime.isChecked) 1 else 0
            val setTime = "${getTimeData(hour)}:${getTimeData(minute)}"
            if (type == 1) {
                if (setTime != dataBinding.textShutTime.text) {
                    dataBinding.textOpenTime.text = setTime
                    viewModel.setBootTime(setTime, state1)
                } else {
                    ToastUtils.toast(getString(R.string.open_cant_equal_shut))
                }
            } else {
                if (setTime != dataBinding.textOpenTime.text) {
                    dataBinding.textShutTime.text = setTime
                    viewModel.setShutdownTime(setTime, state2)
                } else {
                    ToastUtils.toast(getString(R.string.open_cant_equal_shut))
                }
            }
        }
        dataBinding.switchOpenTime.setOnCheckedChangeListener { _, isChecked ->
            if (isInInit) {
                return@setOnCheckedChangeListener
            }
            // Without admin status, the toggle the user just made is flipped back, so the switch
            // keeps showing its previous value.
            if (!AdminUtil.checkStatus()) {
                dataBinding.switchOpenTime.isChecked = !dataBinding.switchOpenTime.isChecked
                return@setOnCheckedChangeListener
            }
            // A switch cannot change while no time has been set, so the toggle is reverted and the
            // user is told to pick a time first.
            if (dataBinding.textOpenTime.text.isNullOrEmpty()) {
                dataBinding.switchOpenTime.isChecked = !dataBinding.switchOpenTime.isChecked
                ToastUtils.toast(getString(R.string.havent_set_time))
                return@setOnCheckedChangeListener
            }
            // The time already shown in the label is resent, and only the enable state changes.
            if (isChecked) {
                viewModel.setBootTime(dataBinding.textOpenTime.text.toString(), 1)
            } else {
                viewModel.setBootTime(dataBinding.textOpenTime.text.toString(), 0)
            }
        }

        dataBinding.switchShutTime.setOnCheckedChangeListener { _, isChecked ->
            if (isInInit) {
                return@setOnCheckedChangeListener
            }
            if (!AdminUtil.checkStatus()) {
                dataBinding.switchShutTime.isChecked = !dataBinding.switchShutTime.isChecked
                return@setOnCheckedChangeListener
            }
            if (dataBinding.textShutTime.text.isNullOrEmpty()) {
                dataBinding.switchShutTime.isChecked = !dataBinding.switchShutTime.isChecked
                ToastUtils.toast(getString(R.string.havent_set_time))
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                viewModel.setShutdownTime(dataBinding.textShutTime.text.toString(), 1)
            } else {
                viewModel.setShutdownTime(dataBinding.textShutTime.text.toString(), 0)
            }
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.timeInfo.observe(this, { resp ->
            isInInit = true
            resp?.let {
                it.bootTime?.let {
                    dataBinding.textOpenTime.text = resp.bootTime
                    dataBinding.switchOpenTime.isChecked = resp.bootTimeState == 1
                }
                it.shutdownTime?.let {
                    dataBinding.textShutTime.text = resp.shutdownTime
                    dataBinding.switchShutTime.isChecked = resp.shutdownTimeState == 1
                }
            }
            isInInit = false
        })

        viewModel.setBootResult.observe(this, {
            // Only a true result shows a toast, and a false one shows nothing here.
            if (it) {
                ToastUtils.toast(R.string.set_success)
            }
        })

        viewModel.setShutResult.observe(this, {
            if (it) {
                ToastUtils.toast(R.string.set_success)
            }
        })
    }

    /**
     * Pads to two digits: 5 becomes "05" and 12 stays "12". A null value returns "".
     */
    private fun getTimeData(num: Int?): String {
        var data = ""
        num?.let {
            data = if (num > 9) num.toString() else "0${num.toString()}"
        }
        return data
    }

    /**
     * Null until the first accepted click. Both rows share it, so a tap on one row within a second
     * of an accepted tap on the other is also dropped.
     */
    private var lastClick: Long? = null

    // A click within one second of the last accepted one counts as a double click
    private fun isDoubleClick(): Boolean {
        val currentClick = System.currentTimeMillis()
        return lastClick?.let {
            // Clicks at 0, 600 and 1100 ms: the one at 600 is rejected and leaves lastClick at 0,
            // so the one at 1100 is accepted.
            val flag = currentClick - it < 1000
            if (!flag) {
                lastClick = currentClick
            }
            flag
        } ?: run {
            lastClick = currentClick
            false
        }

    }
}
