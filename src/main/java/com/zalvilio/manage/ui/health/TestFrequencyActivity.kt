/*
 * Lists the fixed measuring intervals, plus the caller's current value when it is a positive
 * interval outside the list, as radio items in ascending order, with the current value
 * preselected. "sure" returns the chosen seconds with RESULT_OK, or finishes without a result when
 * nothing is chosen.
 */
package com.zalvilio.manage.ui.health

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.ui.health.adapter.RadioSettingAdapter
import com.zalvilio.manage.ui.health.adapter.RadioSettingItem
import com.zalvilio.manage.ui.health.vm.TempVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityTempFrequencyBinding

/**
 * Picks how often the watch measures by itself (temperature or heart rate). The current value
 * comes as extra "frequency" (seconds, 0 = off); "sure" returns the chosen one as
 * "test_frequency" with RESULT_OK.
 */
@Route(path = "/app/TempFrequnecyActivity")
class TestFrequencyActivity(private val layoutId: Int = R.layout.activity_temp_frequency) :
    BaseVMActivity<ActivityTempFrequencyBinding, TempVM>() {

    companion object {
        const val EXTRA_FREQUENCY = "frequency"
        const val RESULT_FREQUENCY = "test_frequency"

        /**
         * The choices in seconds; 0 switches automatic measuring off.
         */
        val FREQUENCIES = intArrayOf(0, 600, 1800, 3600, 7200, 14400)
    }

    private val adapter = RadioSettingAdapter()

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[TempVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        val current = intent.getIntExtra(EXTRA_FREQUENCY, 0)
        val values = FREQUENCIES.toMutableList()
        // A value set elsewhere that is not one of the choices stays selectable.
        if (!values.contains(current) && current > 0) values.add(current)
        // Example: current 5400 is added and sorted into [0, 600, 1800, 3600, 5400, 7200, 14400],
        // so it is selected at index 4.
        values.sort()
        val items = values.map { RadioSettingItem(label(it), it) }
        dataBinding.tempRecycler.layoutManager = LinearLayoutManager(this)
        dataBinding.tempRecycler.adapter = adapter
        adapter.submitList(items)
        // A negative current is never added, so indexOf gives -1 and nothing is preselected.
        adapter.changeChoose(values.indexOf(current))
    }

    private fun label(seconds: Int): String = when {
        seconds <= 0 -> "关闭"
        // Whole hours show as hours and anything else as minutes. Example: 7200 gives "每2小时", 600
        // gives "每10分钟" and 5400 gives "每90分钟".
        seconds % 3600 == 0 -> "每${seconds / 3600}小时"
        else -> "每${seconds / 60}分钟"
    }

    override fun initListener() {
        super.initListener()
        dataBinding.sure.setOnClickListener {
            val position = adapter.choosePosition
            // With no valid choice the screen finishes without setResult, so the caller gets
            // RESULT_CANCELED.
            if (position < 0 || position >= adapter.itemCount) {
                finish()
                return@setOnClickListener
            }
            // Each item's value was built from an Int in initView, so the cast holds.
            val value = adapter.currentList[position].value as Int
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_FREQUENCY, value))
            finish()
        }
    }
}
