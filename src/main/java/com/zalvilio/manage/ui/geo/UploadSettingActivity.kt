/*
 * Lets an admin pick a location upload interval for the bound device. initData loads a label array
 * and a value array from resources, which pair by index. It fills the list with the labels and
 * requests the current frequency. The getUpload observer turns the returned value into a list
 * index, and the upload button sends the value at the selected index. The setUpload result either
 * closes the screen or shows a toast.
 */
package com.zalvilio.manage.ui.geo

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.extension.setDivider
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.geo.adapter.UploadAdapter
import com.zalvilio.manage.ui.geo.vm.LocationVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityLoctionUploadSetingBinding

@Route(path = "/app/UploadSettingActivity")
class UploadSettingActivity(private val layoutId: Int = R.layout.activity_loction_upload_seting) :
    BaseVMActivity<ActivityLoctionUploadSetingBinding, LocationVM>() {
    var uploadAdapter = UploadAdapter()
    /**
     * Each label's value sits at the same index in timePickValue, so both arrays need the same
     * length.
     */
    private lateinit var timePickStr: Array<String>
    private lateinit var timePickValue: IntArray

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(LocationVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        dataBinding.timePicker.adapter = uploadAdapter
        dataBinding.timePicker.setDivider(1)
    }

    override fun initData() {
        super.initData()
        timePickStr = resources.getStringArray(R.array.time_pickStr)
        timePickValue = resources.getIntArray(R.array.time_pickValue)

        uploadAdapter.submitList(timePickStr.toList())
        viewModel.getUpLoadFrequency(MMKVManage.bind_id)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.getUpload.observe(this) { value ->
            timePickValue.forEachIndexed { index, uploadTime ->
                if (value != null) {
                    // For example, if the values are 60 and 300 and the reply is 300, position
                    // becomes 1. When nothing matches, position is left unchanged.
                    if (uploadTime == value.toInt()) {
                        uploadAdapter.position = index
                    }
                }
            }
        }

        viewModel.setUpload.observe(this) {
            // Both false and null count as failure.
            if (it == true) {
                ToastUtils.toast(R.string.set_success)
                finish()
            } else {
                ToastUtils.toast(R.string.watch_to_be_update)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.uploadBtn.setTapListener {
            // When there is no current bind, the user is treated as a non-admin.
            val isAdmin = MMKVManage.getCurrentBind()?.isAdmin ?: false
            if (isAdmin) {
                // The adapter's position is used directly as an index, so it must lie within
                // timePickValue.
                val time = timePickValue[uploadAdapter.position]
                viewModel.setUpLoadFrequency(MMKVManage.bind_id, time)
            } else {
                ToastUtils.toast(R.string.need_manage_permission)
            }
        }
    }
}
