/*
 * Shows the device's SMS log as a list that grows page by page as the user scrolls to the end.
 * initData asks for page 1, and each page that arrives in smsLogListMLD is appended to smsLogs
 * before a copy goes to the adapter. The load-more listener then asks for the next page until the
 * reported total is reached. The adapter's click listener opens a dialog with an entry's smsText.
 */
package com.zalvilio.manage.ui.sms

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.OkDialogView
import com.zalvilio.manage.entity.SmsLog
import com.zalvilio.manage.ui.sms.adapter.DeviceSmsAdapter
import com.zalvilio.manage.ui.sms.vm.DeviceSmsVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityDeviceSmsBinding

@Route(path = "/app/DeviceSmsActivity")
class DeviceSmsActivity constructor(
    private val layoutId: Int = R.layout.activity_device_sms
) : BaseVMActivity<ActivityDeviceSmsBinding, DeviceSmsVM>() {

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(DeviceSmsVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        // Only load-more is used, so the matching onRefresh is left empty.
        dataBinding.recyclerView.setPullRefreshEnabled(false)
        dataBinding.recyclerView.setLoadingMoreEnabled(true)
        dataBinding.recyclerView.setLoadingMoreProgressStyle(7)
        dataBinding.recyclerView.defaultFootView.setLoadingHint("正在加载中...")
        dataBinding.recyclerView.defaultFootView.setNoMoreHint("没有更多了")
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // deviceSmsAdapter is declared further down, but as an initialized property it is built
        // during construction, before initView runs.
        dataBinding.recyclerView.adapter = deviceSmsAdapter
    }

    private val deviceSmsAdapter: DeviceSmsAdapter = DeviceSmsAdapter()

    /**
     * Holds the number of the next page to request, so it starts at 1. It advances when a page
     * arrives, so a page that failed is asked for again.
     */
    private var page = 1
    private val pageSize = 30
    /**
     * Set once smsLogs holds at least the last reported total; after that, load-more only shows
     * the no-more footer.
     */
    private var isLoadComplete = false
    private var smsLogs = arrayListOf<SmsLog>()

    override fun initData() {
        super.initData()
        viewModel.getUserSmsPage(page, pageSize)
    }

    override fun observerData() {
        super.observerData()
        // A page that fails still ends its loading, so the footer lets a later scroll ask again.
        viewModel.progressStatus.observe(this) {
            if (it == false) dataBinding.recyclerView.loadMoreComplete()
        }
        viewModel.smsLogListMLD.observe(this) {
            // page advances even for an empty page, and smsLogs keeps every earlier entry. With a
            // total of 75 and a pageSize of 30, pages 1, 2 and 3 bring 30, 30 and 15 rows, so
            // smsLogs reaches 75, isLoadComplete becomes true and page is left at 4.
            page++
            smsLogs.addAll(it.list)
            if (smsLogs.isNotEmpty()) {
                dataBinding.layoutEmpty.visibility = View.GONE
                dataBinding.recyclerView.visibility = View.VISIBLE
                // toList() hands the adapter a new list each time instead of the growing smsLogs
                // itself.
                deviceSmsAdapter.submitList(smsLogs.toList())
                dataBinding.recyclerView.loadMoreComplete()
                if (smsLogs.size >= it.total) {
                    isLoadComplete = true
                }
            } else {
                // Reached only when nothing has been loaded at all, since smsLogs never shrinks.
                dataBinding.layoutEmpty.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.GONE
            }

        }
    }

    override fun initListener() {
        super.initListener()

        dataBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {}
            override fun onLoadMore() {
                if (!isLoadComplete) {
                    viewModel.getUserSmsPage(page, pageSize)
                } else {
                    dataBinding.recyclerView.setNoMore(true)
                }
            }

        })

        deviceSmsAdapter.clickListener = {
            OkDialogView.show(this, null, it.smsText)
        }

    }

}
