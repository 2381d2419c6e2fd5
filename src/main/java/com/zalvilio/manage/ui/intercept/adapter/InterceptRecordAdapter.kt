/*
 * Shows blocked-call log entries as RecyclerView rows. It reuses the item_intercept_log layout of
 * the harassment list but hides the category label, so a row shows only the caller number and the
 * formatted creation time. Submitted lists are compared entry by entry, with rows matched by id.
 * The context captured in onCreateViewHolder is stored but never read while binding.
 */
package com.zalvilio.manage.ui.intercept.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvilio.manage.entity.BlockLog
import com.zalvilio.manage.util.TimeUtils
import com.selravia.yinling.R

class InterceptRecordAdapter : ListAdapter<BlockLog, InterceptRecordVH>(diff) {
    private lateinit var mContext: Context

    companion object {
        val diff: DiffUtil.ItemCallback<BlockLog> = object : DiffUtil.ItemCallback<BlockLog>() {
            override fun areContentsTheSame(
                oldItem: BlockLog,
                newItem: BlockLog
            ): Boolean {
                // A row is rebound when its entries are unequal or their ids differ.
                return oldItem == newItem && oldItem.id == newItem.id
            }

            override fun areItemsTheSame(
                oldItem: BlockLog,
                newItem: BlockLog
            ): Boolean {
                // The same id marks the same row, so updates animate in place.
                return oldItem.id == newItem.id
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterceptRecordVH {
        this.mContext = parent.context
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_intercept_log,
            parent,
            false
        )
        return InterceptRecordVH(view)
    }

    override fun onBindViewHolder(holder: InterceptRecordVH, position: Int) {
        val item = getItem(position)
        holder.tvPhone.text = item.callPhone
        // The shared layout contains a category label that block logs never fill, so it is removed
        // from layout on every bind.
        holder.tvHarassCall.visibility = View.GONE
        holder.tvCreateTime.text = TimeUtils.toFormatTimeDot(item.createTime)
    }
}
