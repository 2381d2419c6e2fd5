/*
 * Turns a list of SetupOperate entries into RecyclerView rows, each showing its title text. A row
 * shows a tappable setting button only when its entry has a setting, and tapping that button
 * starts the entry's intent.
 */
package com.zalvilio.manage.ui.setup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.extensions.beVisible
import com.calvemex.libbase.extensions.setTapListener
import com.zalvilio.manage.ui.setup.SetupOperate
import com.selravia.yinling.R
import com.selravia.yinling.databinding.LayoutTextviewWithSettingButtonBinding

class OperateAdapter(var menus: List<SetupOperate>) : RecyclerView.Adapter<OperateAdapter.OperateAdapterVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperateAdapterVH {

        // The parent is passed only for layout parameters, with attachToRoot false, because
        // RecyclerView attaches the row view itself.
        val dataBinding = DataBindingUtil.inflate<LayoutTextviewWithSettingButtonBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_textview_with_setting_button,
            parent,
            false
        )
        return OperateAdapterVH(dataBinding)
    }

    override fun getItemCount(): Int = menus.size

    override fun onBindViewHolder(holder: OperateAdapterVH, position: Int) {

        val operate = menus[position]
        holder.dataBinding.tvTitle.setText(operate.titleId)

        // Rows are reused, so both branches set the button's visibility and listener, or a
        // recycled row could keep a stale button that starts another entry's intent.
        if (operate.haveSet) {

            holder.dataBinding.tvSet.beVisible()
            // setTitleId must be non-null whenever haveSet is true, or this throws a
            // NullPointerException.
            holder.dataBinding.tvSet.setText(operate.setTitleId!!)
            holder.dataBinding.tvSet.setTapListener {
                // When the entry has no intent, the tap does nothing.
                operate.intent?.start()
            }
        } else {
            holder.dataBinding.tvSet.visibility = View.GONE
            holder.dataBinding.tvSet.setOnClickListener(null)
        }
    }

    class OperateAdapterVH(val dataBinding: LayoutTextviewWithSettingButtonBinding) :
        RecyclerView.ViewHolder(dataBinding.root)
}
