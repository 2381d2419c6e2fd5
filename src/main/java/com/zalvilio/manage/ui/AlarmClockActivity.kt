/*
 * Lists the alarms for the current binding, lets an admin add or edit them, and lets them be
 * switched on or off. initData builds the adapter and asks the view model for the list.
 * observerData redraws the rows and swaps in the empty-state views whenever alarmList changes.
 * Adding and editing both open the alarm settings route; onResume reloads the list each time the
 * screen comes back into view.
 */
package com.zalvilio.manage.ui

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.adapter.AlarmClockItemAdapter
import com.zalvilio.manage.ui.vm.AlarmClockVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityAlarmClockBinding

/**
 * The layout id has a default value, so an instance created by the system uses
 * activity_alarm_clock.
 */
class AlarmClockActivity(private val layoutId: Int = R.layout.activity_alarm_clock) :
    BaseVMActivity<ActivityAlarmClockBinding, AlarmClockVM>(), ARouterInjectable {

    /**
     * Created in initData; initListener sets its callbacks through safe calls, so they only attach
     * if initData has already run.
     */
    var appLockAdapter: AlarmClockItemAdapter? = null
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        setViewModel(
            ViewModelProvider(this, viewModelFactory).get(AlarmClockVM::class.java)
        )
    }


    override fun initListener() {
        super.initListener()

        dataBinding.addBtn.setTapListener {
            // Adding and editing require the current binding to be an admin, and a missing binding
            // counts as not admin.
            if (MMKVManage.getCurrentBind()?.isAdmin() == true){
                // The limit is five alarms: with 4 in the list the settings screen opens, and with
                // 5 the limit toast is shown.
                if (viewModel.alarmList.value!!.size <5){
                    ARouter.getInstance()
                        .build("/app/AlarmSettingActivity")
                        .navigation()
                }else{
                    ToastUtils.toast("最多添加5个闹钟！")
                }

            }else{
                ToastUtils.toast(R.string.need_manage_permission)
            }

        }

        // Opens the same route as the add button, but passes the tapped alarm under extra_alarm.
        appLockAdapter?.clickListener = { item ->

            if (MMKVManage.getCurrentBind()?.isAdmin() == true){
                ARouter.getInstance()
                    .build("/app/AlarmSettingActivity")
                    .withParcelable("extra_alarm", item)
                    .navigation()
            }else{
                ToastUtils.toast(R.string.need_manage_permission)
            }

        }

        // Sets the item's usable flag locally, then sends the whole alarm with its state as the
        // string "1" or "0"; repeatWeeks and time must not be null here.
        appLockAdapter?.checkListener = { _appItem, isChecked ->
            if (isChecked){
                _appItem.usable = 1
                viewModel.updateAlarmClock(
                    _appItem.id.toString(),
                    _appItem.repeatWeeks!!,
                    _appItem.title,
                    "1",
                    _appItem.time!!
                )
            }else{
                _appItem.usable = 0
                viewModel.updateAlarmClock(
                    _appItem.id.toString(),
                    _appItem.repeatWeeks!!,
                    _appItem.title,
                    "0",
                    _appItem.time!!
                )
            }

        }
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
    }

    override fun initData() {
        super.initData()
        viewModel.getAlarmList_2()
        appLockAdapter = AlarmClockItemAdapter()
        dataBinding.recyclerView.adapter = appLockAdapter

        val layoutManger = LinearLayoutManager(this)
        layoutManger.orientation = LinearLayoutManager.VERTICAL
        dataBinding.recyclerView.layoutManager = layoutManger
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.alarmList.observe(this){
            // A null list and an empty list both show the empty image and text and hide the list
            // and its tip.
            if (it==null||it.isEmpty()){
                dataBinding.imgEmpty.visibility = View.VISIBLE
                dataBinding.txtEmpty.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.GONE
                dataBinding.recyclerViewTip.visibility = View.GONE

            }else{
                dataBinding.imgEmpty.visibility = View.GONE
                dataBinding.txtEmpty.visibility = View.GONE
                dataBinding.recyclerView.visibility = View.VISIBLE
                dataBinding.recyclerViewTip.visibility = View.VISIBLE
            }
            // The list is submitted even when empty, so rows from an earlier load are replaced.
            appLockAdapter?.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to this screen, so alarms added or edited on the settings screen
        // show up in the list.
        viewModel.getAlarmList_2()
    }
}
