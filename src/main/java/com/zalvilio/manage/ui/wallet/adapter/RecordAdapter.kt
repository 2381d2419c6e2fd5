/*
 * Shows wallet records in a RecyclerView, one row per RecordDetail with its name, formatted
 * creation time and signed amount. The recordType given at construction sets the sign and colour
 * for every row the adapter binds. ListAdapter diffs submitted lists on a background thread
 * through the shared diff callback. WalletAdapterVH inflates the item layout and keeps its three
 * TextViews for reuse.
 */
package com.zalvilio.manage.ui.wallet.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvilio.manage.entity.RecordDetail
import com.zalvilio.manage.util.TimeUtils
import com.selravia.yinling.R

class RecordAdapter(private val recordType: Int) : ListAdapter<RecordDetail, RecordAdapter.WalletAdapterVH>(diff) {

    companion object {
        /**
         * Rows count as the same item when createTime matches, so a record whose name or amount
         * changes but keeps its createTime is redrawn in place rather than removed and inserted.
         */
        val diff = object : DiffUtil.ItemCallback<RecordDetail>() {
            override fun areItemsTheSame(oldItem: RecordDetail, newItem: RecordDetail):
                    Boolean = oldItem.createTime == newItem.createTime
            // Relies on RecordDetail's equals to decide whether a matched row needs rebinding.
            override fun areContentsTheSame(oldItem: RecordDetail, newItem: RecordDetail): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletAdapterVH =
        WalletAdapterVH.create(parent)

    override fun onBindViewHolder(holder: WalletAdapterVH, position: Int) {
        val data = getItem(position)
        holder.desc.text = data.recordName
        // createTime is converted to Long before TimeUtils formats it.
        holder.time.text = TimeUtils.toTimeStr(data.createTime.toLong())
        // 0 = obtained records, anything else = consumed records
        if (recordType == 0) {
            // For example, numbers 20 is shown as "+ 20" here and as "- 20" in the other branch.
            holder.number.text = "+ ${data.numbers}"
            holder.number.setTextColor(Color.parseColor("#3A36D5"))
        } else {
            holder.number.text = "- ${data.numbers}"
            holder.number.setTextColor(Color.parseColor("#DF4E4E"))
        }
    }

    class WalletAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are looked up once per holder, so binding a recycled row does not call
         * findViewById again.
         */
        val desc: TextView = itemView.findViewById(R.id.desc)
        val time: TextView = itemView.findViewById(R.id.time)
        val number: TextView = itemView.findViewById(R.id.number)

        companion object {
            fun create(parent: ViewGroup): WalletAdapterVH {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_wallet_record, parent, false)
                return WalletAdapterVH(view)
            }
        }
    }
}
