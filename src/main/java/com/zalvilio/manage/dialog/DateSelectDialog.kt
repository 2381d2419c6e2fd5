/*
 * Shows a bottom sheet whose vertical list, driven by SelectRepeatDateAdapter, lets the user pick
 * days, and returns the result as a string through confirmListener. selectList seeds the adapter's
 * selection when initData runs. A non-blank confirm overwrites selectList with the adapter's
 * selection, so a caller that reuses the instance sees its last confirmed choice. Cancel resets
 * the adapter's selection and dismisses without calling the listener.
 */
package com.zalvilio.manage.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.calvemex.libbase.base.BaseBottomSheetDialogFragment
import com.zalvilio.manage.dialog.adapter.SelectRepeatDateAdapter
import com.selravia.yinling.R
import com.selravia.yinling.databinding.DialogSelectWeekDayBinding

/**
 * Description: class DateSelectDialog : 一周七天查询与选择
 */
class DateSelectDialog(private val layoutId: Int = R.layout.dialog_select_week_day) :
    BaseBottomSheetDialogFragment<DialogSelectWeekDayBinding>() {
    override fun getLayoutId() = layoutId


    var confirmListener: ((String) -> Unit)? = null
    /**
     * Set this before initData runs to preselect entries. If it is null, the adapter keeps its own
     * default selection.
     */
    var selectList: ArrayList<Int>? = null

    /* 选中的显示日期. */
    private var selectedList: List<Int>? = null

    /* 日期 adapter. */
    private var selectAdapter: SelectRepeatDateAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        selectAdapter = SelectRepeatDateAdapter(context)
        if (selectList != null) {
            selectAdapter!!.selectList = selectList
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dataBinding.recyclerView.adapter = selectAdapter
    }

    override fun initListener() {
        super.initListener()
        dataBinding.cancel.setOnClickListener {
            selectAdapter?.resetSelectList()
            dismiss()
        }
        dataBinding.confirm.setOnClickListener {
            // A null or blank dateList sends an empty string to confirmListener and leaves
            // selectList unchanged, so an empty choice does not replace the previous selection.
            val dateList = selectAdapter!!.dateList
            if (dateList.isNullOrBlank()) {
                confirmListener?.invoke("")
                dismiss()
                return@setOnClickListener
            }
            selectAdapter?.let { selectList = it.selectList }
            confirmListener?.invoke(dateList)
            dismiss()
        }
        dataBinding.recyclerView.setOnClickListener { }
    }
}
