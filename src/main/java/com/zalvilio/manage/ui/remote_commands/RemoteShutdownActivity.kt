/*
 * Screen with one button that asks the server to shut the bound watch down. A click must first
 * pass AdminUtil.checkStatus and then a confirmation dialog. Only then is
 * RemoteShutdownVM.shutdown called, which checks that the watch is online before sending the
 * command. observerData shows a toast for the outcome reported through shutdownMLD, and the screen
 * stays open either way.
 */
package com.zalvilio.manage.ui.remote_commands

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.zalvilio.manage.ui.remote_commands.vm.RemoteShutdownVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityRemoteShutdownBinding

/**
 * Remote shutdown of the current watch (admin only, after a confirmation; the watch must be
 * online).
 */
@Route(path = "/app/RemoteShutdownActivity")
class RemoteShutdownActivity(private val layoutId: Int = R.layout.activity_remote_shutdown) :
    BaseVMActivity<ActivityRemoteShutdownBinding, RemoteShutdownVM>() {

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[RemoteShutdownVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.shutdownMLD.observe(this) {
            // A null value counts as a failure, as does false.
            if (it == true) {
                ToastUtils.toast("关机指令已发送")
            } else {
                ToastUtils.toast(R.string.set_failed)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.btnShut.setOnClickListener {
            // When the check fails nothing else happens here, so neither the dialog nor the
            // command is reached.
            if (!AdminUtil.checkStatus()) return@setOnClickListener
            val dialog = CommonTwoSelectionDialog(this)
            dialog.setTitle("远程关机")
            dialog.setContentText("确定要关闭手表吗？关机后需在手表上手动开机。")
            dialog.setSureTitle(getString(com.lxj.xpopup.R.string.ok))
            dialog.setCancelTitle(getString(com.lxj.xpopup.R.string.cancel))
            // The command is only sent from this dialog listener, never straight from the button.
            dialog.setClickListener { viewModel.shutdown() }
            XPopup.Builder(this).asCustom(dialog).show()
        }
    }
}
