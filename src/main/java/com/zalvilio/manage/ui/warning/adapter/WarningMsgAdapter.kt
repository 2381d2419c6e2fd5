/*
 * Shows a list of WarningMessage entries as rows of item_warning_message through ListAdapter,
 * which compares each submitted list using the companion diff callback. onCreateViewHolder
 * inflates a row into a WarningMsgVH, and onBindViewHolder fills that row from the item at its
 * position. Taps on the row and on its delete button go to the two optional listener properties,
 * which the hosting screen sets. While a listener is null, its tap does nothing.
 */
package com.zalvilio.manage.ui.warning.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvilio.manage.entity.WarningMessage
import com.zalvilio.manage.util.TimeUtils
import com.selravia.yinling.R

class WarningMsgAdapter : ListAdapter<WarningMessage, WarningMsgVH>(diff) {

    var clickListener: ((WarningMessage) -> Unit)? = null
    /**
     * Receives the holder's adapter position and the message id. The position is read when the
     * button is tapped, so it can be RecyclerView.NO_POSITION if the row is no longer tied to an
     * adapter item.
     */
    var deleteClickListener: ((Int,Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningMsgVH {
        return WarningMsgVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_warning_message,parent,false)
        )
    }

    override fun onBindViewHolder(holder: WarningMsgVH, position: Int) {
        val messageInfo = getItem(position)

        holder.message_title.text = messageInfo.title

        // Types 1 and 2 share the fence icon, and types 3 to 5 each have their own drawable.
        when (messageInfo.type) {
            1 -> {
                holder.message_icon.setImageResource(R.drawable.icon_warning_fence)
            }
            2 -> {
                holder.message_icon.setImageResource(R.drawable.icon_warning_fence)
            }
            3 -> {
                holder.message_icon.setImageResource(R.drawable.icon_warning_battery)
            }
            4 -> {
                holder.message_icon.setImageResource(R.drawable.icon_warning_sms)
            }
            5 -> {
                holder.message_icon.setImageResource(R.drawable.icon_warning_call_logs)
            }
        }

        // INVISIBLE hides the arrow but keeps its space in the layout, while the admin label below
        // uses GONE and takes no space.
        holder.img_go.visibility = View.INVISIBLE
        holder.time.visibility = View.VISIBLE
        holder.time.text = TimeUtils.toTimeStr(messageInfo.createTime)

        holder.message_content.text = messageInfo.content
        holder.message_admin.visibility = View.GONE

        holder.item_cl.setOnClickListener { clickListener?.invoke(messageInfo) }
        // adapterPosition is read inside the click lambda, so it gives the row's place at tap
        // time, after any inserts or removals, not the position passed to this bind.
        holder.message_detele.setOnClickListener { deleteClickListener?.invoke(holder.adapterPosition,messageInfo.id) }
    }

    companion object {
        val diff = object : DiffUtil.ItemCallback<WarningMessage>(){
            override fun areItemsTheSame(oldItem: WarningMessage, newItem: WarningMessage): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: WarningMessage, newItem: WarningMessage): Boolean {
                return oldItem.id== newItem.id
            }
        }
    }
}
