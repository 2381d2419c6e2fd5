/*
 * Shows the blocked-call log as a list that grows page by page as the user scrolls. It follows the
 * same flow as the harassment list, but uses getCallBlockList, blockLogListMLD and blockLoading
 * from the shared activity-scoped InterceptVM. Each page that arrives is appended to blockLogs,
 * and a copy goes to an adapter that hides the category label. Loading stops once the accumulated
 * count reaches the total reported with the page.
 */
package com.zalvilio.manage.ui.intercept.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.calvemex.libcommon.base.BaseVMFragment
import com.zalvilio.manage.entity.BlockLog
import com.zalvilio.manage.entity.BlockLogList
import com.zalvilio.manage.ui.intercept.adapter.InterceptRecordAdapter
import com.zalvilio.manage.ui.intercept.vm.InterceptVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentInterceptRecordBinding

/**
 * @description 拦截记录列表
 */
class InterceptRecordFragment(private val layoutId: Int = R.layout.fragment_intercept_record) :
    BaseVMFragment<FragmentInterceptRecordBinding, InterceptVM>() {

    /**
     * Set once blockLogs reaches the server total. After that, onLoadMore only marks the footer as
     * having no more entries.
     */
    private var isLoadComplete: Boolean = false
    private val interceptRecordAdapter: InterceptRecordAdapter = InterceptRecordAdapter()

    /**
     * Next page to request, starting at 1. It advances when a page arrives, so a page that failed
     * is asked for again.
     */
    private var page: Int = 1
    private val pageSize: Int = 30
    /**
     * Every page received so far, in arrival order. The adapter gets a fresh copy after each page.
     */
    private var blockLogs = ArrayList<BlockLog>()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        // This is the same InterceptVM instance that HarassRecordFragment obtains from the
        // activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(InterceptVM::class.java)
    }

    override fun initView() {
        super.initView()

        // Pull-to-refresh is disabled, so only load-more ever calls the listener below.
        dataBinding.recyclerView.setPullRefreshEnabled(false)
        dataBinding.recyclerView.setLoadingMoreEnabled(true)
        dataBinding.recyclerView.setLoadingMoreProgressStyle(7)
        dataBinding.recyclerView.defaultFootView.setLoadingHint("正在加载中...")
        dataBinding.recyclerView.defaultFootView.setNoMoreHint("没有更多了")

        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        dataBinding.recyclerView.adapter = interceptRecordAdapter

    }

    override fun initData() {
        super.initData()
        // This sends the request for page 1. blockLogListMLD's observer appends whatever comes
        // back.
        viewModel.getCallBlockList(page, pageSize)

    }

    override fun initListener() {
        super.initListener()
        dataBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                // page only advances when a page arrives, so this asks for the page after the last
                // one received.
                if (!isLoadComplete) {
                    viewModel.getCallBlockList(page, pageSize)
                } else {
                    dataBinding.recyclerView.setNoMore(true)
                }
            }
        })

    }

    override fun observerData() {
        super.observerData()
        // The value the shared view model already holds before this observer registers. It belongs
        // to an earlier fragment instance and must not be appended again.
        val staleBlockLogList = viewModel.blockLogListMLD.value
        // A page that fails still ends its loading, so the footer lets a later scroll ask again.
        viewModel.blockLoading.observe(this) {
            if (it == false) dataBinding.recyclerView.loadMoreComplete()
        }
        // The identity check skips the value that LiveData replays on registration. Without it,
        // that value would be added a second time and page would skip ahead.
        viewModel.blockLogListMLD.observe(this) { blockLogList: BlockLogList ->
            if (blockLogList === staleBlockLogList) return@observe
            // After page 2 arrives, page becomes 3, which is the next request.
            page++
            blockLogs.addAll(blockLogList.list)
            // This stays empty only when no page so far has contained any entries.
            if (blockLogs.isNotEmpty()) {
                dataBinding.layoutEmpty.visibility = View.GONE
                dataBinding.recyclerView.visibility = View.VISIBLE

                // ListAdapter ignores a resubmitted list instance, so hand it a copy
                interceptRecordAdapter.submitList(blockLogs.toList())
                dataBinding.recyclerView.loadMoreComplete()
                // With total 50, pages of 30 and then 20 bring the count to 50, which equals
                // total, so the next scroll shows the end-of-list footer.
                if (blockLogs.size >= blockLogList.total) {
                    isLoadComplete = true
                }
            } else {
                // No entries have been received, so the empty layout is shown in place of the
                // list.
                dataBinding.layoutEmpty.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.GONE
            }
        }

    }
}
