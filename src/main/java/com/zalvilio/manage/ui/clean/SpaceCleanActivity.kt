/*
 * Entry screen that shows the counts of call records and SMS and leads to the matching cleanup
 * screens. Counts are fetched from CleanVM and written into two text views by the observer. Each
 * entry first calls AdminUtil.checkStatus and navigates through an ARouter path only when it
 * returns true.
 */
package com.zalvilio.manage.ui.clean

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.ui.clean.vm.CleanVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySpaceCleanBinding

@Route(path = "/app/SpaceCleanActivity")
class SpaceCleanActivity(private val layoutId: Int = R.layout.activity_space_clean) : BaseVMActivity<ActivitySpaceCleanBinding, CleanVM>() {

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(CleanVM::class.java)
    }

    override fun onResume() {
        // Fetching in onResume rather than once at start means coming back from a cleanup screen
        // after deleting shows updated counts.
        super.onResume()
        viewModel.getCleanCount()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.smsClean.setOnClickListener {
            // A false status swallows the click with no navigation.
            if (!AdminUtil.checkStatus()) {
                return@setOnClickListener
            }
            // This path must match the @Route value on SmsCleanActivity, or navigation finds no
            // target.
            ARouter.getInstance().build("/app/SmsCleanActivity").navigation()
        }
        dataBinding.callLogsClean.setOnClickListener {
            if (!AdminUtil.checkStatus()) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/CallCleanActivity").navigation()
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.cleanCountMLD.observe(this, Observer {
            // A null emission leaves the previously shown counts in place; each count is shown
            // with a unit suffix appended.
            if (it != null) {
                dataBinding.tvCallMsgCount.text = "${it.callRecordCount}条"
                dataBinding.tvSmsMsgCount.text = "${it.smsCount}条"
            }

        })
    }

}
