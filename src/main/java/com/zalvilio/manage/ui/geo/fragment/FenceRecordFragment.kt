/*
 * Lists fence records for the current binding, lets an admin delete one by tapping it, and shows
 * an empty layout when none remain. onResume asks the shared FenceVM for a fresh list. The record
 * observer then copies that list into valuesList, and the delete observer removes the row saved in
 * currentIndex. valuesList is the same instance handed to the adapter, so it is edited in place,
 * and each edit is followed by explicit notify calls.
 */
package com.zalvilio.manage.ui.geo.fragment

import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.base.BaseVMFragment
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.FenceRecord
import com.zalvilio.manage.ui.geo.adapter.FenceRecordAdapter
import com.zalvilio.manage.ui.geo.vm.FenceVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentFenceRecordBinding

class FenceRecordFragment(@LayoutRes private val layoutId:Int=R.layout.fragment_fence_record):BaseVMFragment<FragmentFenceRecordBinding,FenceVM>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(requireActivity(),viewModelFactory).get(FenceVM::class.java))
    }

    lateinit var adapter:FenceRecordAdapter
    var valuesList:ArrayList<FenceRecord> = ArrayList()
    var firstEnter:Boolean=true
    /**
     * Position of the row whose delete is pending; it stays -1 until an admin taps a row.
     */
    var currentIndex = -1
    override fun initView() {
        super.initView()
        adapter= FenceRecordAdapter()
        dataBinding.recyclerView.adapter=adapter
    }

    override fun initData() {
        super.initData()
        //清除消息记录
        MMKVManage.reMoveFenceWarn(MMKVManage.bind_id)
        Log.d("zhutest1","11111")
    }
    private fun checkRecordEmpty(){
        if (valuesList.isEmpty()) {
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.recyclerView.visibility = View.GONE
        } else {
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.recyclerView.visibility = View.VISIBLE
        }
    }
    override fun observerData() {
        super.observerData()
        viewModel.recordListMLD.observe(this){
            Log.d("zhutest1","22222")
            valuesList.clear()
            valuesList.addAll(it.orEmpty())
            var needClear = false
            valuesList.forEach {
                if (it.newFlag==0){
                    needClear = true
                }
            }
            // A toast appears whenever the list is empty. The first non-empty delivery in which no
            // record has newFlag 0 also shows one toast and clears firstEnter. For example, three
            // records all with newFlag 1 on entry give one toast, and later deliveries give none.
            if (!(firstEnter && !needClear) || valuesList.isEmpty()) {
                if (it.isNullOrEmpty()) {
                    ToastUtils.toast(R.string.fence_record_tip)
                }
            } else {
                ToastUtils.toast(R.string.fence_record_tip)
                firstEnter = false
            }
            // The same list instance is resubmitted each time, so ListAdapter skips the diff and
            // notifyDataSetChanged is what redraws.
            adapter.submitList(valuesList)
            adapter.notifyDataSetChanged()
            checkRecordEmpty()
            Log.d("zhutest1","33333")
        }
        viewModel.deleteResult.observe(this){
            if (it==true && currentIndex in valuesList.indices){
                valuesList.removeAt(currentIndex)
                adapter.notifyItemRemoved(currentIndex)
                adapter.notifyItemRangeChanged(currentIndex,valuesList.size-currentIndex,"removeItem")
                checkRecordEmpty()
            }
        }
    }



    override fun initListener() {
        super.initListener()
        adapter.clickListener={
            if (MMKVManage.getCurrentBind()!=null&&MMKVManage.getCurrentBind()!!.isAdmin){
                currentIndex=it
                // The index is the tapped position; the record id is read from valuesList at that
                // position.
                viewModel.deleteFenceRecord(MMKVManage.uid,MMKVManage.bind_id,valuesList[it].id)
            }else{
                ToastUtils.toast(R.string.need_manage_permission)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getFenceRecordList(MMKVManage.uid, MMKVManage.bind_id)
    }
}
