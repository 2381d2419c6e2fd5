/*
 * Shows a switch for power-saving mode on the bound device. initData requests the current state,
 * the observer copies it into the switch, and a user toggle sends 1 for on or 0 for off. The
 * change listener is attached only on the first emission, after the switch already shows the
 * loaded state, so that first programmatic set sends no request. If AdminUtil.checkStatus() fails,
 * the toggle is flipped back instead of being sent.
 */
package com.zalvilio.manage.ui

import androidx.lifecycle.ViewModelProvider
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.ui.vm.SavePowerVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySavePowerBinding

class SavePowerActivity(private val layoutId: Int = R.layout.activity_save_power) :
    BaseVMActivity<ActivitySavePowerBinding, SavePowerVM>() {
    override fun getLayoutId() = layoutId

    /**
     * True until the first state emission has attached the switch listener.
     */
    private var isInit = true

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(SavePowerVM::class.java)
    }

    override fun initData() {
        super.initData()
        viewModel.getSavingPower()
    }

    override fun observerData() {
        super.observerData()
        viewModel.isSavePowerModeOn.observe(this) {
            dataBinding.switchMode.isChecked = it
            if (isInit){
                dataBinding.switchMode.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (AdminUtil.checkStatus()){
                        if (dataBinding.switchMode.isChecked) {
                            viewModel.setSavingPower(1)
                        } else {
                            viewModel.setSavingPower(0)
                        }
                    }else{
                        // revert the toggle when not permitted
                        isInit = false
                        dataBinding.switchMode.isChecked = !dataBinding.switchMode.isChecked
                    }

                }
                isInit = false
            }

        }
    }

    override fun initListener() {
        super.initListener()

    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
    }
}
