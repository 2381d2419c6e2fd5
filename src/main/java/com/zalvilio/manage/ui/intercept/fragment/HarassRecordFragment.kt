/*
 * Shows the harassment-call log as a list that grows page by page as the user scrolls. initData
 * asks the activity-scoped InterceptVM for page 1. Each later scroll to the bottom asks for the
 * current page until the loaded count reaches the server total. Each page delivered through
 * harassLogListMLD is appended to harassLogs, and a copy is submitted to the adapter.
 * harassLoading ends the footer's loading state even when no page arrives.
 */
package com.zalvilio.manage.ui.intercept.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.calvemex.libcommon.base.BaseVMFragment
import com.zalvilio.manage.entity.HarassLog
import com.zalvilio.manage.entity.HarassLogList
import com.zalvilio.manage.ui.intercept.adapter.HarassRecordAdapter
import com.zalvilio.manage.ui.intercept.vm.InterceptVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentHarassRecordBinding

/**
 * @description 骚扰记录列表
 */
class HarassRecordFragment(private val layoutId: Int = R.layout.fragment_harass_record) :
    BaseVMFragment<FragmentHarassRecordBinding, InterceptVM>() {

    /**
     * Becomes true once the loaded entries reach the server total. After that, scrolling shows the
     * end-of-list footer instead of sending another request.
     */
    private var isLoadComplete: Boolean = false
    private val harassRecordAdapter: HarassRecordAdapter = HarassRecordAdapter()

    /**
     * Next page to request, starting at 1. It advances when a page arrives, so a page that failed
     * is asked for again.
     */
    private var page: Int = 1
    private val pageSize: Int = 30
    /**
     * Every page received so far, in the order it arrived. The adapter only ever gets copies of
     * this list.
     */
    private var harassLogs = ArrayList<HarassLog>()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        // The view model is scoped to the activity, so it is the same InterceptVM instance that
        // InterceptRecordFragment gets.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(InterceptVM::class.java)
    }

    override fun initView() {
        super.initView()

        // With pull-to-refresh off, the empty onRefresh below has nothing to do.
        dataBinding.recyclerView.setPullRefreshEnabled(false)
        dataBinding.recyclerView.setLoadingMoreEnabled(true)
        dataBinding.recyclerView.setLoadingMoreProgressStyle(7)
        dataBinding.recyclerView.defaultFootView.setLoadingHint("正在加载中...")
        dataBinding.recyclerView.defaultFootView.setNoMoreHint("没有更多了")

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        dataBinding.recyclerView.adapter = harassRecordAdapter

    }

    override fun initData() {
        super.initData()
        // Only the request is made here. The result is handled by the harassLogListMLD observer.
        viewModel.getHarassList(page, pageSize)

    }

    override fun initListener() {
        super.initListener()
        dataBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                // Load-more does not check whether a request is already in flight. Only the
                // footer's loading state stands between repeated requests.
                if (!isLoadComplete) {
                    viewModel.getHarassList(page, pageSize)
                } else {
                    dataBinding.recyclerView.setNoMore(true)
                }
            }
        })

    }

    override fun observerData() {
        super.observerData()
        // A page kept by the activity-scoped view model belongs to an earlier fragment instance.
        val previousHarassLogList = viewModel.harassLogListMLD.value
        // A page that fails still ends its loading, so the footer lets a later scroll ask again.
        viewModel.harassLoading.observe(this) {
            if (it == false) dataBinding.recyclerView.loadMoreComplete()
        }
        // LiveData hands its current value to a new observer straight away. The identity check
        // drops that replay so an old page is neither appended again nor allowed to advance page.
        viewModel.harassLogListMLD.observe(this) { harassLogList: HarassLogList ->
            if (harassLogList === previousHarassLogList) return@observe
            // Page 1 arriving sets page to 2, so the next onLoadMore asks for page 2.
            page++
            harassLogs.addAll(harassLogList.list)
            // Empty only if every page so far was empty, which in practice means the first page
            // returned nothing.
            if (harassLogs.isNotEmpty()) {
                dataBinding.layoutEmpty.visibility = View.GONE
                dataBinding.recyclerView.visibility = View.VISIBLE

                // ListAdapter ignores a resubmitted list instance, so hand it a copy
                harassRecordAdapter.submitList(harassLogs.toList())
                dataBinding.recyclerView.loadMoreComplete()
                // With total 45 and pageSize 30, page 1 leaves 30 loaded, so loading continues.
                // Page 2 brings the count to 45, which equals total, so loading stops.
                if (harassLogs.size >= harassLogList.total) {
                    isLoadComplete = true
                }

            } else {
                // Nothing has loaded yet, so the empty placeholder replaces the list.
                dataBinding.layoutEmpty.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.GONE
            }
        }

    }
}
