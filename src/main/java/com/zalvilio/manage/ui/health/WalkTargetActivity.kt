/*
 * Lets the user pick a daily step target on a number picker and sends it to the server as a health
 * setting for the bound watch. initView builds the labels 1000, 2000 … 50000 and selects the index
 * of the value passed in the intent. The save button turns the picked index back into a step count
 * and hands it to WalkVM.addHealthSet with the stored user and watch IDs. observerData watches the
 * result: success shows a toast and closes the screen, while failure shows a toast and leaves the
 * screen open so the user can try again.
 */
package com.zalvilio.manage.ui.health

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.health.vm.WalkVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityWalkTargetBinding

/**
 * The daily step target of the current watch, picked in steps of [STEP] between [MIN] and [MAX]
 * (extra "target_step" is the current one) and saved as the watch's step health setting.
 */
@Route(path = "/app/WalkTargetActivity")
class WalkTargetActivity(private val layoutId: Int = R.layout.activity_walk_target) :
    BaseVMActivity<ActivityWalkTargetBinding, WalkVM>() {

    companion object {
        const val EXTRA_TARGET = "target_step"
        const val MIN = 1000
        const val MAX = 50000
        const val STEP = 1000

        /**
         * Health setting type of the step target.
         */
        const val HEALTH_SET_STEP = 1
    }

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[WalkVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        // Builds 50 labels, since (50000 − 1000) / 1000 + 1 = 50; index i stands for 1000 + i ×
        // 1000 steps.
        val values = (MIN..MAX step STEP).map { it.toString() }.toTypedArray()
        // A missing or non-numeric extra falls back to 10000 steps.
        val current = intent.getStringExtra(EXTRA_TARGET)?.toIntOrNull() ?: 10000
        val picker = dataBinding.pickerTarget
        // Clears the labels before the range changes, so no old label array is paired with the new
        // range while it is being set.
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = values.size - 1
        picker.displayedValues = values
        picker.wrapSelectorWheel = false
        // Maps the value onto its index: 10000 gives (10000 − 1000) / 1000 = 9. Values outside
        // 1000..50000 are clamped first, and values between steps round down, so 12500 gives 11
        // (12000).
        picker.value = ((current.coerceIn(MIN, MAX) - MIN) / STEP)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.updateTargetMLD.observe(this) {
            // A null result counts as a failure, the same as false.
            if (it == true) {
                ToastUtils.toast(R.string.set_success)
                finish()
            } else {
                ToastUtils.toast(R.string.set_failed)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.btnSave.setOnClickListener {
            // Reverses the mapping in initView: index 9 gives 1000 + 9 × 1000 = 10000 steps, which
            // are sent as a string.
            val steps = MIN + dataBinding.pickerTarget.value * STEP
            viewModel.addHealthSet(MMKVManage.uid, MMKVManage.bind_id, steps.toString(), HEALTH_SET_STEP)
        }
    }
}
