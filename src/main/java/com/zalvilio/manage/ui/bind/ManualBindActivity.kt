/*
 * First step of manual binding: the user types a watch number and a code, which are checked for
 * blanks and passed to BindVM.checkBindCode. When the view model posts a non-null result to
 * sendAndCheckMLD, the screen routes to BindActivity with that result as "entity", the typed
 * number as "extra_imei" and bind type 2, then closes itself. A bindImeiError event only shows a
 * toast and leaves the screen open.
 */
package com.zalvilio.manage.ui.bind

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.BindVerifyEntity
import com.zalvilio.manage.ui.vm.BindVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityManualBindBinding

@Route(path = "/bind/ManualBindActivity")
class ManualBindActivity(private val layoutId: Int = R.layout.activity_manual_bind) :
    BaseVMActivity<ActivityManualBindBinding, BindVM>() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, getViewModelFactory())[BindVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.sendAndCheckMLD.observe(this) {
            it?.let {
                // The number is read from the field again when the result arrives, so any edit
                // made after tapping next is what gets forwarded.
                val imei = dataBinding.watchNum.getText().toString()
                val code = dataBinding.watchCode.getText().toString()
                ARouter.getInstance().build("/bind/BindActivity").withParcelable("entity", it)
                    .withString("extra_imei", imei).withInt("extra_bind_type", 2).navigation()
                finish()
            }
        }
        viewModel.bindImeiError.observe(this) {
            ToastUtils.toast(R.string.watch_num_error)
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.next.setOnClickListener() {
            val imei = dataBinding.watchNum.getText().toString()
            val code = dataBinding.watchCode.getText().toString()
            // The number is checked before the code, so when both are blank only the number toast
            // appears.
            if (imei.isBlank()) {
                ToastUtils.toast(R.string.watch_num_empty)
                return@setOnClickListener
            }
            if (code.isBlank()) {
                ToastUtils.toast(R.string.watch_code_empty)
                return@setOnClickListener
            }
            val entity = BindVerifyEntity(MMKVManage.uid, code, imei)
            viewModel.checkBindCode(entity)
        }
    }
}
