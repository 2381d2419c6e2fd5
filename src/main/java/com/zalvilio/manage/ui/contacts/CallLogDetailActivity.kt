/*
 * Shows one call-log entry fetched by id. initData reads the Long extra "extra_call_log_id" and
 * closes the screen when the id is negative, which includes the -1 default used when the extra is
 * absent. Otherwise CallLogDetailVM.getCallDetail loads the entry. callLogDetailMLD then delivers
 * the CallLogDetail, and only a non-null detail is written into the views by show.
 */
package com.zalvilio.manage.ui.contacts

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.entity.CallLogDetail
import com.zalvilio.manage.ui.contacts.vm.CallLogDetailVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityCallLogDetailBinding

/**
 * One call of the watch's call log (extra "extra_call_log_id"): number, kind of call, start and
 * end time, duration, and whether the number is marked as harassment.
 */
@Route(path = "/app/CallLogDetailActivity")
class CallLogDetailActivity(private val layoutId: Int = R.layout.activity_call_log_detail) :
    BaseVMActivity<ActivityCallLogDetailBinding, CallLogDetailVM>() {

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(this, getViewModelFactory())[CallLogDetailVM::class.java])
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
    }

    override fun initData() {
        super.initData()
        val id = intent.getLongExtra("extra_call_log_id", -1L)
        if (id < 0) {
            finish()
            return
        }
        viewModel.getCallDetail(id)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progressStatus)
        viewModel.callLogDetailMLD.observe(this) { detail ->
            detail?.let { show(it) }
        }
    }

    private fun show(detail: CallLogDetail) {
        dataBinding.tvPhone.text = detail.callPhone
        // Call type codes 0 to 3 map to the labels missed, answered, dialed and blocked; any other
        // code leaves the field empty.
        dataBinding.tvCallType.text = when (detail.callType) {
            0 -> "未接"
            1 -> "接听"
            2 -> "拨打"
            3 -> "拦截"
            else -> ""
        }
        dataBinding.tvStartTime.text = formatTime(detail.startTime)
        dataBinding.tvEndTime.text = formatTime(detail.endTime)
        dataBinding.tvDuration.text = formatDuration(detail.callDuration)
        // Any non-zero phoneNumberType shows the harassment tag.
        if (detail.phoneNumberType == 0) {
            dataBinding.tvHarassCall.visibility = View.GONE
        } else {
            dataBinding.tvHarassCall.visibility = View.VISIBLE
        }
    }

    private fun formatTime(time: Long): String {
        // Zero or negative times show "--" rather than a formatted date.
        if (time <= 0) return "--"
        return DateUtils.getTimeOfFormat(time, DateUtils.YYYY_MM_DD_HH_MM_SS_FORMAT)
    }

    /**
     * Seconds as "h小时m分s秒", leaving out leading zero parts (e.g. 75 -> "1分15秒").
     */
    private fun formatDuration(seconds: Long): String {
        // Worked example: 3725 gives h=1, m=2, s=5, so "1小时2分5秒". 3605 gives "1小时0分5秒", because
        // minutes are written whenever hours are.
        if (seconds <= 0) return "0秒"
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        val text = StringBuilder()
        if (h > 0) text.append(h).append("小时")
        if (h > 0 || m > 0) text.append(m).append("分")
        text.append(s).append("秒")
        return text.toString()
    }
}
