/*
 * Lets the user start a device search through SearchDeviceVM, but only outside a disabled time
 * window. initData asks the view model to load that window. Each press of the search button calls
 * checkTimeNow and then reads isDisableNow. If searching is disabled, a toast is shown; otherwise
 * an XPopup confirmation dialog appears, and only its confirm button calls searchDevice.
 */
package com.zalvilio.manage.ui

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.zalvilio.manage.ui.vm.SearchDeviceVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySearchDeviceBinding

class SearchDeviceActivity(@LayoutRes private val layoutResId: Int = R.layout.activity_search_device) : BaseVMActivity<ActivitySearchDeviceBinding, SearchDeviceVM>() {

    override fun getLayoutId(): Int = layoutResId

    override fun onInject() {
        super.onInject()
        // Obtained through ViewModelProvider, so the same SearchDeviceVM instance is kept across
        // configuration changes of this activity.
        setViewModel(ViewModelProvider(this, getViewModelFactory()).get(SearchDeviceVM::class.java))
    }

    override fun initData() {
        super.initData()
        viewModel.getDisableTimeScope()
    }

    override fun observerData() {
        super.observerData()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.btnSearch.setBtnListener{
            viewModel.checkTimeNow()
            // Comparing with true means a null, not yet set value counts as not disabled, so the
            // confirmation dialog is shown.
            if(viewModel.isDisableNow.value == true){
                ToastUtils.toast( R.string.is_disable_time_tip)
            } else {
                val dialog = CommonTwoSelectionDialog(this@SearchDeviceActivity)
                dialog.setTitle(this@SearchDeviceActivity.getString(R.string.boeard_search_watch))
                dialog.setContentText(this@SearchDeviceActivity.getString(R.string.search_watch_toast))
                dialog.setSureTitle(this@SearchDeviceActivity.getString(R.string.search_watch))
                dialog.setCancelTitle(this@SearchDeviceActivity.getString(com.lxj.xpopup.R.string.cancel))
                dialog.setCancelClickListener {  }
                dialog.setClickListener {
                    viewModel.searchDevice()
                }
                XPopup.Builder(this@SearchDeviceActivity).asCustom(dialog).show()
            }
        }
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(this.window)
    }

}
