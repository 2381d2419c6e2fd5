package com.zalvilio.manage.ui.sms.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvilio.manage.entity.SmsLog
import com.selravia.yinling.R

/**
 * Selection is kept on each SmsLog item, and the checkboxes are shown only while choose mode is
 * on.
 */
class DeviceSmsAdapter :
    ListAdapter<SmsLog, DeviceSmsAdapterVH>(diff) {
    companion object {
        val diff = object : DiffUtil.ItemCallback<SmsLog>() {
            override fun areItemsTheSame(oldItem: SmsLog, newItem: SmsLog): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SmsLog, newItem: SmsLog): Boolean {
                // isChecked is compared on its own as well, so a change in selection alone counts
                // as a content change and the row is rebound.
                return oldItem == newItem && oldItem.isChecked == newItem.isChecked
            }
        }
    }

    var isChooseState = false
    var clickListener: ((SmsLog) -> Unit)? = null
    var checkChangeListener: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceSmsAdapterVH {
        return DeviceSmsAdapterVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_sms, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DeviceSmsAdapterVH, position: Int) {
        val item = getItem(position)
        holder.time.text = item.sendTime
        holder.phone.text = item.phone
        holder.content.text = item.smsText
        holder.check.setVisibility(if (isChooseState) View.VISIBLE else View.GONE)
        // Drop the listener of a recycled holder so it does not update the previously bound item
        holder.check.setOnCheckedChangeListener(null)
        holder.check.setChecked(item.isChecked)
        holder.check.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
            checkChangeListener?.invoke()
        }
        holder.itemView.setOnClickListener {
            clickListener?.invoke(item)
        }
    }

    fun changeStatus() {
        isChooseState = !isChooseState
        // Every row's checkbox visibility depends on this flag, so all rows must rebind.
        notifyDataSetChanged()
    }

}
