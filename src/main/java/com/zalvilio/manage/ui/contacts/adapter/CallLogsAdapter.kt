/*
 * Shows call log rows through ListAdapter, which diffs submitted lists by id and then by full
 * equality. Each bind sets the number, the formatted time, the call-type icon and status text, a
 * harass label and an optional checkbox. The checkbox writes straight back into the item's
 * isChecked. setChooseState toggles checkbox visibility, checkChangeListener is told of every
 * toggle, and row taps go to clickListener.
 */
package com.zalvilio.manage.ui.contacts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvilio.manage.entity.CallLog
import com.zalvilio.manage.util.TimeUtils
import com.selravia.yinling.R

class CallLogsAdapter : ListAdapter<CallLog, CallLogsAdapterVH>(diff) {

    companion object {
        val diff = object : DiffUtil.ItemCallback<CallLog>() {
            override fun areItemsTheSame(oldItem: CallLog, newItem: CallLog): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CallLog, newItem: CallLog): Boolean {
                return oldItem == newItem && oldItem.id == newItem.id
            }
        }
    }

    /**
     * This is set from the parent in onCreateViewHolder, which RecyclerView calls before it binds
     * that holder, so onBindViewHolder can read it.
     */
    private lateinit var mContext: Context
    var clickListener: ((CallLog) -> Unit)? = null
    var checkChangeListener: (() -> Unit)? = null

    private var isChooseState = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogsAdapterVH {
        mContext = parent.context
        return CallLogsAdapterVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_call_log, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CallLogsAdapterVH, position: Int) {
        val entity = getItem(position)
        holder.tvPhone.text = entity.callPhone
        holder.tvCreateTime.text = TimeUtils.toFormatTimeDotHMS(entity.createTime)
        if (isChooseState) {
            holder.checkBox.visibility = View.VISIBLE
        } else {
            holder.checkBox.visibility = View.GONE
        }
        // Clearing the old listener first keeps the isChecked assignment on a recycled holder from
        // writing into the previously bound item and firing checkChangeListener.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = entity.isChecked
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            entity.isChecked = isChecked
            checkChangeListener?.invoke()
        }
        // Types 0 and 3 use the warning red and types 1 and 2 the primary colour. The status text
        // is a fixed literal for each type, not taken from resources.
        when (entity.callType) {
            0 -> {
                holder.ivCallType.setImageResource(R.drawable.img_call_miss)
                holder.tvCallStatus.text = "未接"
                holder.tvCallStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_warn_red))
            }
            1 -> {
                holder.ivCallType.setImageResource(R.drawable.img_call_answer)
                holder.tvCallStatus.text = "接听"
                holder.tvCallStatus.setTextColor(ContextCompat.getColor(mContext, com.calvemex.widget.R.color.colorPrimary))
            }
            2 -> {
                holder.ivCallType.setImageResource(R.drawable.img_call)
                holder.tvCallStatus.text = "拨打"
                holder.tvCallStatus.setTextColor(ContextCompat.getColor(mContext, com.calvemex.widget.R.color.colorPrimary))
            }
            3 -> {
                holder.ivCallType.setImageResource(R.drawable.img_call_intercept)
                holder.tvCallStatus.text = "拦截"
                holder.tvCallStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_warn_red))
            }
        }
        // Any phoneNumberType other than 0 shows the harass label.
        if (entity.phoneNumberType == 0) {
            holder.tvHarassCall.visibility = View.GONE
        } else {
            holder.tvHarassCall.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener { clickListener?.invoke(entity) }
    }

    /**
     * This only stores the flag. Rows already on screen show the new state once they are rebound,
     * for example after notifyDataSetChanged.
     */
    fun setChooseState(flag: Boolean) {
        isChooseState = flag
    }
}
