/*
 * Shows the call log as a list that grows thirty entries at a time. initData asks the view model
 * for the first page, and each scroll to the bottom asks for the next. Each page that arrives is
 * appended to callLogs and handed to the adapter. The page counter and isLoadComplete are shared
 * between the load listener and the list observer. Once the entries held reach the server's total,
 * further scrolls only mark the footer as finished, and tapping an entry opens the detail screen
 * with that entry's id.
 */
package com.zalvilio.manage.ui.contacts

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.entity.CallLog
import com.zalvilio.manage.ui.contacts.adapter.CallLogsAdapter
import com.zalvilio.manage.ui.contacts.vm.CallLogsVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityCallLogsBinding

@Route(path = "/app/CallLogsActivity")
class CallLogsActivity (private val layoutId: Int = R.layout.activity_call_logs) :
    BaseVMActivity<ActivityCallLogsBinding, CallLogsVM>() {

    private val callLogsAdapter = CallLogsAdapter()

    /**
     * The next page to request, starting at 1. It advances when a page arrives, so a page that
     * failed is asked for again.
     */
    private var page = 1
    private val pageSize = 30

    override fun getLayoutId(): Int {
        return layoutId
    }

    private val callLogs = ArrayList<CallLog>()

    /**
     * Set once the entries held reach the total reported by a page: with a total of 75 the pages
     * bring 30, 30 and 15, and after the third, 75 >= 75 sets it.
     */
    private var isLoadComplete = false

    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(this, getViewModelFactory())[CallLogsVM::class.java])
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        dataBinding.recyclerView.setPullRefreshEnabled(false)
        dataBinding.recyclerView.setLoadingMoreEnabled(true)
        dataBinding.recyclerView.setLoadingMoreProgressStyle(7)
        dataBinding.recyclerView.defaultFootView.setLoadingHint("正在加载中...")
        dataBinding.recyclerView.defaultFootView.setNoMoreHint("没有更多了")
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.recyclerView.adapter = callLogsAdapter
    }

    override fun initData() {
        super.initData()
        viewModel.getCallList(page, pageSize)
    }

    override fun initListener() {
        super.initListener()
        dataBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                // Once every entry is held, no request is made and the footer switches to its
                // no-more hint instead.
                if (!isLoadComplete) {
                    viewModel.getCallList(page, pageSize)
                }else{
                    dataBinding.recyclerView.setNoMore(true)
                }
            }
        })
        callLogsAdapter.clickListener = {
            ARouter.getInstance()
                .build("/app/CallLogDetailActivity")
                .withLong("extra_call_log_id",it.id)
                .navigation()
        }
    }

    override fun observerData() {
        super.observerData()
        // A page that fails still ends its loading, so the footer lets a later scroll ask again.
        viewModel.progressStatus.observe(this) {
            if (it == false) dataBinding.recyclerView.loadMoreComplete()
        }
        // Each delivered page advances the counter, whether or not it brought entries, so the next
        // load asks for the following page.
        viewModel.callLogListMLD.observe(this){ callLogList ->
            page++
            callLogs.addAll(callLogList.list)
            if(callLogs.isNotEmpty()){
                dataBinding.layoutEmpty.visibility=View.GONE
                dataBinding.recyclerView.visibility=View.VISIBLE
                // A copy is submitted so that later addAll calls do not change the list the
                // adapter already holds.
                callLogsAdapter.submitList(callLogs.toList())
                dataBinding.recyclerView.loadMoreComplete()
                if(callLogs.size >= callLogList.total){
                    isLoadComplete=true
                }
            }else{
                // Shown only when no entry has arrived at all; an empty later page leaves the
                // existing list on screen.
                dataBinding.layoutEmpty.visibility=View.VISIBLE
                dataBinding.recyclerView.visibility=View.GONE
            }


        }
    }
}
