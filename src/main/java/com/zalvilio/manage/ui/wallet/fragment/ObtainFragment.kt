/*
 * Lists the obtained wallet records in a fragment. It shares one WalletVM, scoped to the host
 * activity, with the other wallet fragments, so data loaded through that model reaches all of
 * them. initView creates a type-0 RecordAdapter, initData asks the model to load obtained records,
 * and observerData sends each emitted list to the adapter. The adapter is lateinit, so initView
 * must run before the observer receives its first value.
 */
package com.zalvilio.manage.ui.wallet.fragment

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvemex.libcommon.base.BaseVMFragment
import com.zalvilio.manage.entity.RecordDetail
import com.zalvilio.manage.ui.wallet.adapter.RecordAdapter
import com.zalvilio.manage.ui.wallet.vm.WalletVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentObtainBinding

class ObtainFragment(@LayoutRes private val layoutId: Int = R.layout.fragment_obtain) :
    BaseVMFragment<FragmentObtainBinding, WalletVM>() {

    private lateinit var recordList: List<RecordDetail>
    private lateinit var adapter: RecordAdapter

    /**
     * 返回布局id，layout
     */

    override fun getLayoutId(): Int =
        layoutId

    override fun onInject() {
        super.onInject()
        // Using requireActivity() as the store owner gives every fragment in the same activity the
        // same WalletVM instance.
        this.viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(WalletVM::class.java)
    }

    /**
     * 视图初始化
     */

    override fun initView() {
        super.initView()
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // Type 0 makes each row show a plus sign in the blue text colour.
        adapter = RecordAdapter(0)
        dataBinding.rvRecord.layoutManager = linearLayoutManager
        dataBinding.rvRecord.adapter = adapter
    }

    /**
     * 视图数据初始化
     */

    override fun initData() {
        super.initData()
        // The call returns nothing here; its result reaches this fragment only through
        // obtainRecords, which observerData watches.
        viewModel.getObtainRecord(1, 5)
    }

    /**
     * 数据观察
     */

    override fun observerData() {
        super.observerData()
        // The fragment is the lifecycle owner, so updates arrive only while it is started. An
        // empty or null list hides rvRecord; a non-empty one hides noData and is submitted for
        // diffing.
        viewModel.obtainRecords.observe(this, Observer {
            // The list is kept in recordList as well as being submitted to the adapter.
            recordList = it.orEmpty()
            if (recordList.isEmpty()) {
                dataBinding.rvRecord.visibility = View.GONE
            } else {
                dataBinding.noData.visibility = View.GONE
                adapter.submitList(recordList)
            }
        })
    }
}
