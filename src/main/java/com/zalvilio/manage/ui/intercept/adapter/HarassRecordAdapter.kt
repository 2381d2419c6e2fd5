/*
 * Shows harassment-call log entries as RecyclerView rows. Each row gets the caller number, a
 * category label with a matching background chosen from phoneNumberType, and the creation time
 * formatted by TimeUtils. The ListAdapter compares each newly submitted list with the previous one
 * through the companion callback and matches entries by id. onCreateViewHolder stores the parent's
 * context, and onBindViewHolder then uses it to load backgrounds, so binding depends on
 * RecyclerView having created a holder first.
 */
package com.zalvilio.manage.ui.intercept.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvilio.manage.entity.HarassLog
import com.zalvilio.manage.util.TimeUtils
import com.selravia.yinling.R

class HarassRecordAdapter : ListAdapter<HarassLog, HarassRecordVH>(diff) {
    private lateinit var mContext: Context

    companion object {
        val diff: DiffUtil.ItemCallback<HarassLog> = object : DiffUtil.ItemCallback<HarassLog>() {
            override fun areContentsTheSame(
                oldItem: HarassLog,
                newItem: HarassLog
            ): Boolean {
                // Rows are rebound only when the entries differ by equals or by id. An entry that
                // still compares equal keeps its existing view.
                return oldItem == newItem && oldItem.id == newItem.id
            }

            override fun areItemsTheSame(
                oldItem: HarassLog,
                newItem: HarassLog
            ): Boolean {
                // Entries with the same id count as one row, so a changed entry is redrawn in
                // place rather than removed and inserted.
                return oldItem.id == newItem.id
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HarassRecordVH {
        // Kept for the ContextCompat.getDrawable calls in onBindViewHolder.
        this.mContext = parent.context
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_intercept_log,
            parent,
            false
        )
        return HarassRecordVH(view)
    }

    override fun onBindViewHolder(holder: HarassRecordVH, position: Int) {
        val item = getItem(position)
        holder.tvPhone.text = item.callPhone
        // The label is made visible on every bind, so a recycled holder always shows it.
        holder.tvHarassCall.visibility = View.VISIBLE
        // Types 1, 2 and 3 each get their own text and background. Any other value, such as 0 or
        // 5, falls through to the same label and background as type 1.
        when (item.phoneNumberType) {
            1 -> {
                holder.tvHarassCall.background = ContextCompat.getDrawable(mContext,R.drawable.shape_bg_harass)
                holder.tvHarassCall.text = "骚扰电话"
            }
            2 -> {
                holder.tvHarassCall.background = ContextCompat.getDrawable(mContext,R.drawable.shape_bg_harass_yellow)
                holder.tvHarassCall.text = "广告推销"
            }
            3 -> {
                holder.tvHarassCall.background = ContextCompat.getDrawable(mContext,R.drawable.shape_bg_harass_blue)
                holder.tvHarassCall.text = "快递送餐"
            }
            else -> {
                holder.tvHarassCall.background = ContextCompat.getDrawable(mContext,R.drawable.shape_bg_harass)
                holder.tvHarassCall.text = "骚扰电话"
            }
        }
        // The raw createTime is turned into display text by TimeUtils.toFormatTimeDot.
        holder.tvCreateTime.text = TimeUtils.toFormatTimeDot(item.createTime)
    }
}
