/*
 * Shows the health codes of the current binding in a list and lets the user add one or open one
 * for editing in the edit screen. The list is requested again in every onResume with the stored
 * uid and bind_id. The codeList observer copies each result into valueList before handing it to
 * the adapter, so valueList holds the latest loaded list. The add button and row clicks both read
 * valueList, and both go on only when AdminUtil.checkStatus() returns true.
 */
package com.zalvilio.manage.ui.health

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.health.adapter.HealthCodeAdapter
import com.zalvilio.manage.ui.health.enity.HealthCode
import com.zalvilio.manage.ui.health.vm.CodeVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityHealthCodeBinding

class HealthCodeActivity (@LayoutRes private val layoutId: Int = R.layout.activity_health_code):
    BaseVMActivity<ActivityHealthCodeBinding,CodeVM>(){

    lateinit var adapter: HealthCodeAdapter

    /**
     * Backing list for the adapter and for click handling; only the codeList observer fills it.
     */
    private var valueList = ArrayList<HealthCode>()

    override fun getLayoutId(): Int {
       return layoutId
    }

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this,viewModelFactory).get(CodeVM::class.java)
    }

    override fun initView() {
        super.initView()
        val window = getWindow()
        WindowUtils.setLightStatusBar(window)
        adapter = HealthCodeAdapter()
        dataBinding.codeLl.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the list is reloaded after coming back from the
        // edit screen.
        viewModel.getCodeList(MMKVManage.uid,MMKVManage.bind_id)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.codeList.observe(this, Observer {
            list->
            valueList.clear()
            valueList.addAll(list)
            adapter.submitList(valueList)
            adapter.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        super.initListener()
        dataBinding.addCode.setOnClickListener {
            if (!AdminUtil.checkStatus()) return@setOnClickListener
            // Caps the list at five entries: with 5 loaded, the button only shows a toast instead
            // of opening the edit screen.
            if (valueList.size >= 5){
                ToastUtils.toast("最多添加5个")
            }else {
                ARouter.getInstance().build("/health/HealthEditActivity").navigation()
            }
        }
        adapter.clickListener = {
            if (AdminUtil.checkStatus()){
                // it is the clicked row's position, used to pick the code passed as extra_code;
                // the add path opens the same screen without any extra.
                ARouter.getInstance().build("/health/HealthEditActivity").withParcelable("extra_code", valueList[it]).navigation()
            }

        }
    }
}
