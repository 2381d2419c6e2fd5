/*
 * Lists call log entries with checkboxes so the user can select entries and delete them through
 * CallCleanVM. initData asks the view model for the list. The callLogListMLD observer then
 * switches between the empty layout and the list with its delete controls, and submits a fresh
 * list to the adapter. Check-all, the item checks and the delete button all read the isChecked
 * flags on the adapter's current items, and checkIsNoneChoose recolours the delete button from
 * those flags. A successful delete reloads the list through getCallList, while a failure only
 * shows a toast.
 */
package com.zalvilio.manage.ui.clean

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.entity.CallLog
import com.zalvilio.manage.ui.clean.vm.CallCleanVM
import com.zalvilio.manage.ui.contacts.adapter.CallLogsAdapter
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityCallCleanBinding
import org.jetbrains.anko.setBackgroundResource
import org.jetbrains.anko.setTextColorResource

/**
 * @description 通讯记录清理界面
 *
 */
@Route(path = "/app/CallCleanActivity")
class CallCleanActivity(private val layoutId: Int = R.layout.activity_call_clean) :
    BaseVMActivity<ActivityCallCleanBinding, CallCleanVM>() {
    /**
     * Switched into choose state in initView before it is attached to the RecyclerView.
     */
    private val callLogsAdapter = CallLogsAdapter()
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        // getCallList in initData and the observers in observerData depend on this assignment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CallCleanVM::class.java)
    }

    override fun initView() {
        super.initView()
        callLogsAdapter.setChooseState(true)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.recyclerView.adapter = callLogsAdapter
    }

    override fun initData() {
        super.initData()
        viewModel.getCallList()
    }

    override fun initListener() {
        super.initListener()
        // Any item check change re-evaluates whether the delete button looks enabled.
        callLogsAdapter.checkChangeListener = {
            checkIsNoneChoose()
        }
        // Flags are set in place on the existing items, so the list object is unchanged and
        // notifyDataSetChanged is needed to redraw every row.
        dataBinding.checkAll.setOnCheckedChangeListener { _, b ->
            val dataList = callLogsAdapter.currentList
            if (dataBinding.recyclerView.adapter?.itemCount!! > 0) {
                dataList.map { item ->
                    item.isChecked = b
                }
            }
            callLogsAdapter.notifyDataSetChanged()
            checkIsNoneChoose()
        }
        dataBinding.btnDelete.setOnClickListener {
            // Collects the ids of checked items; for example, items 3, 5 and 8 with 3 and 8
            // checked give [3, 8].
            val selectDateList = mutableListOf<Long>()
            if (dataBinding.recyclerView.adapter?.itemCount!! > 0) {
                callLogsAdapter.currentList.map { item ->
                    if (item.isChecked) {
                        selectDateList.add(item.id)
                    }
                }
            }
            // With nothing checked the click is ignored, so delCallList never receives an empty
            // list.
            if (selectDateList.size == 0) {
                return@setOnClickListener
            }
            viewModel.delCallList(selectDateList)
        }
    }

    override fun observerData() {
        super.observerData()
        //通讯记录列表
        viewModel.callLogListMLD.observe(this) { callLogList ->
            val list = mutableListOf<CallLog>()
            if (callLogList.list.isEmpty()) {
                dataBinding.layoutEmpty.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.GONE
                dataBinding.deleteControl.visibility = View.GONE
            } else {
                dataBinding.layoutEmpty.visibility = View.GONE
                dataBinding.recyclerView.visibility = View.VISIBLE
                dataBinding.deleteControl.visibility = View.VISIBLE
                list.addAll(callLogList.list)
            }
            callLogsAdapter.submitList(list)
        }
        //删除结果
        viewModel.deleteResultMLD.observe(this) { deleteCallSuccess ->
            if (deleteCallSuccess) {
                // Reloading replaces the adapter's items with the remaining entries.
                viewModel.getCallList()
                ToastUtils.toast("删除成功")
            } else {
                ToastUtils.toast("删除失败")
            }
        }
    }

    /**
     * 检测用户是否选择了某一项数据，没有时将删除按钮置灰
     */
    private fun checkIsNoneChoose() {
        // Joins checked ids only to test whether any exist; for example, checked ids 3 and 8 give
        // "3,8,", which is not blank, so the button gets primary colours.
        var isExsit = ""
        callLogsAdapter.currentList.map { item ->
            if (item.isChecked) {
                isExsit += "${item.id},"
            }
        }
        if (isExsit.isBlank()) {
            with(dataBinding.btnDelete) {
                setTextColorResource(R.color.color_gary)
                setBackgroundResource(R.drawable.bg_btn_gray_99dp)
            }
        } else {
            with(dataBinding.btnDelete) {
                setTextColorResource(com.calvemex.widget.R.color.white_text)
                setBackgroundResource(R.drawable.bg_btn_primary_99dp)
            }
        }
    }

}
