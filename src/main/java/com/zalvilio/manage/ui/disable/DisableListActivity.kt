/*
 * Shows the user's disable periods in a list, with an add button and an on/off switch on each row.
 * The view model loads the periods, and its disableList LiveData drives both the adapter and the
 * empty placeholder. Row toggles go back through updateDisableTimeStatus, and a true updateResult
 * shows a toast. Adding or editing a period opens the time-select screen by route, but only after
 * AdminUtil.checkStatus() passes. onResume reloads the list so that changes made on that screen
 * appear on return.
 */
package com.zalvilio.manage.ui.disable

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.ui.disable.adapter.AppLockAdapter
import com.zalvilio.manage.ui.disable.vm.AppLockQuantumVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityLockQuantumBinding

class DisableListActivity @JvmOverloads constructor(
    @LayoutRes private val layoutId: Int = R.layout.activity_lock_quantum
) : BaseVMActivity<ActivityLockQuantumBinding, AppLockQuantumVM>(), ARouterInjectable {

    private var appLockAdapter: AppLockAdapter? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        // viewModel is assigned only here, and initData, initListener and observerData all read
        // it, so onInject has to run before them.
        viewModel = ViewModelProvider(this, viewModelFactory)[AppLockQuantumVM::class.java]
    }


    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
    }

    override fun initData() {
        super.initData()
        viewModel.getDisableTimeList()
        appLockAdapter = AppLockAdapter()
        dataBinding.lockList.adapter = appLockAdapter
        dataBinding.lockList.layoutManager = LinearLayoutManager(this)
    }

    override fun initListener() {
        super.initListener()
        binding@ dataBinding.addBtn.setBtnListener {
            if (AdminUtil.checkStatus()) {
                ARouter.getInstance().build("/app/LockTimeSelectActivity").navigation()
            }

        }

        // The listeners attach only if initData has already created the adapter; if it has not,
        // this block does nothing.
        appLockAdapter?.apply {
            clickListener = { item ->
                if (AdminUtil.checkStatus()) {
                    ARouter.getInstance().build("/app/LockTimeSelectActivity")
                        .withParcelable("extra_app_lock_item", item)
                        .navigation()
                }
            }

            // 1 enables the disable period, 0 turns it off
            checkListener = { item, it ->
                item.id
                if (it) {
                    viewModel.updateDisableTimeStatus(item.id!!, 1)
                } else {
                    viewModel.updateDisableTimeStatus(item.id!!, 0)
                }
            }
        }

    }

    override fun observerData() {
        super.observerData()
        viewModel.disableList.observe(this) {
            if (it.isNotEmpty()) {
                dataBinding.emptyLayout.visibility = View.GONE
            } else {
                dataBinding.emptyLayout.visibility = View.VISIBLE
            }
            // submitList ignores a list instance it already holds, so notifyDataSetChanged forces
            // every row to rebind after a reload.
            appLockAdapter?.submitList(it)
            appLockAdapter?.notifyDataSetChanged()
        }

        viewModel.updateResult.observe(this) {
            // Only a true result shows the toast; false or null stays silent.
            if (it == true) {
                ToastUtils.toast(R.string.set_complete)
            }
        }


    }

    override fun onResume() {
        super.onResume()
        viewModel.getDisableTimeList()
    }
}
