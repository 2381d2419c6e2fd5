package com.zalvilio.manage.ui.user_config

import android.view.Gravity
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.zalvilio.manage.ui.user_config.vm.InterceptStrangerVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityInterceptStrangerBinding

@Route(path = "/app/InterceptStrangerActivity")
class InterceptStrangerControlActivity @JvmOverloads constructor(@LayoutRes private val layoutId: Int
= R.layout.activity_intercept_stranger) :BaseVMActivity<ActivityInterceptStrangerBinding,InterceptStrangerVM>(){
    override fun getLayoutId()=layoutId


    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[InterceptStrangerVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
    }

    override fun initData() {
        super.initData()
        viewModel.getColdCallBlocking()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.btnSwitch.setOnClickListener {
            // The click has already flipped the switch, so flipping it back restores the previous
            // state when the check fails.
            if (!AdminUtil.checkStatus()) {
                dataBinding.btnSwitch.setChecked(!dataBinding.btnSwitch.isChecked)
                return@setOnClickListener
            }
            // isChecked is the state after the click, so true means the user is turning blocking
            // on.
            if (dataBinding.btnSwitch.isChecked) {
                CommonTwoSelectionDialog(this).apply {
                    setTitle(getString(R.string.open_intercept))
                    setContentText(getString(R.string.intercept_toast))
                    setContentGravity(Gravity.LEFT)
                    setSureTitle(getString(R.string.open_title))
                    setCancelTitle(getString(R.string.not_open_title))
                    setClickListener {
                        // 1 turns blocking on and 0 turns it off. The switch keeps its clicked
                        // state.
                        viewModel.setColdCallBlocking(1)
                    }
                    setCancelClickListener {
                        // Declining undoes the flip made by the click.
                        dataBinding.btnSwitch.setChecked(!dataBinding.btnSwitch.isChecked)
                    }
                    XPopup.Builder(this@InterceptStrangerControlActivity).asCustom(this).show()
                }
            } else {
                CommonTwoSelectionDialog(this).apply {
                    setTitle(getString(R.string.close_intercept))
                    setContentText(getString(R.string.close_intercept_tip))
                    setCancelTitle(getString(R.string.cancel))
                    setClickListener {
                        viewModel.setColdCallBlocking(0)
                    }
                    setCancelClickListener {
                        dataBinding.btnSwitch.setChecked(!dataBinding.btnSwitch.isChecked)
                    }
                    XPopup.Builder(this@InterceptStrangerControlActivity).asCustom(this).show()
                }
            }
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.isOn.observe(this) {
            // Any value other than 1 shows the switch as off.
            dataBinding.btnSwitch.setChecked(it == 1)
        }
        viewModel.setResult.observe(this) {
            // A false result shows no message and does not revert the switch.
            if (it)
                ToastUtils.toast(R.string.set_success)
        }
    }
}
