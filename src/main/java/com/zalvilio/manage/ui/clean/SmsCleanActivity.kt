/*
 * Shows the user's SMS records as a checkable list and deletes the checked ones through
 * SmsCleanVM. initData asks the view model for the SMS page. The list observer switches between
 * the empty layout and the list with its delete controls, then hands a fresh list to the adapter.
 * Check changes from rows or the select-all box go to checkIsNoneChoose, which restyles the delete
 * button. Delete gathers the checked ids and calls delUserSms; when the result is true, the page
 * is reloaded so the list reflects the deletion.
 */
package com.zalvilio.manage.ui.clean

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.entity.SmsLog
import com.zalvilio.manage.ui.clean.vm.SmsCleanVM
import com.zalvilio.manage.ui.sms.adapter.DeviceSmsAdapter
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySmsCleanBinding
import org.jetbrains.anko.setBackgroundResource
import org.jetbrains.anko.setTextColorResource
import androidx.lifecycle.ViewModelProvider

@Route(path = "/app/SmsCleanActivity")
class SmsCleanActivity(private val layoutId: Int = R.layout.activity_sms_clean) : BaseVMActivity<ActivitySmsCleanBinding, SmsCleanVM>() {
    /**
     * Its currentList holds the per-row isChecked flags that select-all, delete and the button
     * styling all read.
     */
    private val smsAdapter = DeviceSmsAdapter()

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        // Assigned here because every other override reaches the view model through this field.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SmsCleanVM::class.java)
    }

    override fun initView() {
        super.initView()
        // Both stay hidden until the first list arrives; the list observer then decides which one
        // shows.
        dataBinding.layoutEmpty.visibility = View.GONE
        dataBinding.deleteControl.visibility = View.GONE

        smsAdapter.isChooseState = true
        dataBinding.recyclerView.adapter = smsAdapter
        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun initData() {
        super.initData()
        viewModel.getUserSmsPage()
    }

    override fun initListener() {
        super.initListener()
        // Every row check change re-runs the button styling, so the button follows individual
        // ticks as well as select-all.
        smsAdapter.checkChangeListener = { checkIsNoneChoose() }
        dataBinding.checkAll.setOnCheckedChangeListener { view, isChecked ->
            if (dataBinding.recyclerView.adapter?.itemCount!! > 0) {
                // Select-all writes isChecked straight into the SmsLog objects already in the list
                // instead of submitting a new one.
                smsAdapter.currentList.forEach { log ->
                    log.isChecked = isChecked
                }
            }
            // The flags were changed in place, so the adapter must be told to redraw or the
            // checkboxes keep their old look.
            smsAdapter.notifyDataSetChanged()
            checkIsNoneChoose()
        }

        dataBinding.btnDelete.setOnClickListener {
            val ids = arrayListOf<Long>()
            // Collects ids of checked rows; if rows with ids 5 and 8 are ticked, ids becomes [5,
            // 8].
            if (dataBinding.recyclerView.adapter?.itemCount!! > 0) {
                smsAdapter.currentList.forEach { log ->
                    if (log.isChecked) {
                        ids.add(log.id)
                    }
                }
            }
            // With nothing ticked the click does nothing, so delUserSms never gets an empty list.
            if (ids.size == 0) {
                return@setOnClickListener
            }
            viewModel.delUserSms(ids)
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.smsLogListMLD.observe(this, Observer {

            // A new list is built on each emission; on empty data an empty list is still
            // submitted, which clears the old rows.
            val items = arrayListOf<SmsLog>()
            if (it.list.isEmpty()) {
                dataBinding.layoutEmpty.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.GONE
                dataBinding.deleteControl.visibility = View.GONE
            } else {
                dataBinding.layoutEmpty.visibility = View.GONE
                dataBinding.recyclerView.visibility = View.VISIBLE
                dataBinding.deleteControl.visibility = View.VISIBLE
                items.addAll(it.list)
            }
            smsAdapter.submitList(items)
        })

        viewModel.deleteResultMLD.observe(this, Observer {
            if (it) {
                // Reloading after a successful delete makes the list observer run again with the
                // remaining records.
                viewModel.getUserSmsPage()
                ToastUtils.toast("删除成功")
            } else {
                ToastUtils.toast("删除失败")
            }
        })
    }

    // Grey out the delete button while no message is selected
    private fun checkIsNoneChoose() {
        // The string is only tested for blankness; ids 3 and 7 give "3,7,", which is not blank, so
        // the button gets the primary style.
        var ids = ""
        smsAdapter.currentList.forEach { log ->
            if (log.isChecked) {
                ids += "${log.id},"
            }
        }
        if (ids.isBlank()) {
            dataBinding.btnDelete.setTextColorResource(R.color.color_gary)
            dataBinding.btnDelete.setBackgroundResource(R.drawable.bg_btn_gray_99dp)
        } else {
            dataBinding.btnDelete.setTextColorResource(com.calvemex.widget.R.color.white_text)
            dataBinding.btnDelete.setBackgroundResource(R.drawable.bg_btn_primary_99dp)
        }
    }

}
