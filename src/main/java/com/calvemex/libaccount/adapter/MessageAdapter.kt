/*
 * Shows a list of Message entries in a RecyclerView, one item_message row per entry, and passes
 * row taps and delete taps back to the owner through two optional callbacks. The owner submits
 * lists through ListAdapter, and its diff callback decides which rows changed. onCreateViewHolder
 * inflates a row and wraps it in MessageItemVH. onBindViewHolder then fills that row from the
 * message at its position. Holders are reused, so each bind sets every view's state in both
 * branches and nothing from an earlier message carries over.
 */
package com.calvemex.libaccount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libaccount.R
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libcommon.entity.Message

class MessageAdapter : ListAdapter<Message, MessageItemVH>(diff) {

    companion object {
        /**
         * Shared by every adapter instance and handed to ListAdapter, which runs it off the main
         * thread when a new list is submitted to decide which rows to add, remove, move or rebind.
         */
        val diff: DiffUtil.ItemCallback<Message> = object : DiffUtil.ItemCallback<Message>() {
            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem.message_id == newItem.message_id
            }

            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Called with the bound message when the row body is tapped; while it is null, taps do
     * nothing.
     */
    var clickListener: ((Message) -> Unit)? = null
    /**
     * Receives the row's adapter position rather than the message, so the owner must look the item
     * up in its current list itself.
     */
    var deteleClickListener: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemVH {
        return MessageItemVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false)
        )
    }


    override fun onBindViewHolder(holder: MessageItemVH, position: Int) {
        getItem(position).also { message ->
            holder.message_title.text = message.title
            // Picks the icon from message_type. 503 and 506 share one image, and so do 504 and
            // 507. Any other value, for example 601, falls back to the generic message icon.
            when (message.message_type) {
                501 -> holder.message_icon.setImageResource(R.drawable.failed)
                502 -> holder.message_icon.setImageResource(R.drawable.bind)
                503, 506 -> holder.message_icon.setImageResource(R.drawable.bind_message_icon)
                504, 507 -> holder.message_icon.setImageResource(R.drawable.unbind)
                505 -> holder.message_icon.setImageResource(R.drawable.change)
                else -> holder.message_icon.setImageResource(R.drawable.message)
            }
            // The arrow appears only for types 502, 601 and 10007. INVISIBLE rather than GONE
            // keeps its space, so the text lines up across rows.
            if (message.message_type == 502 || message.message_type == 601 || message.message_type==10007) {
                holder.img_go.visibility = View.VISIBLE
            }else{
                holder.img_go.visibility=View.INVISIBLE
            }
            holder.time.visibility=View.VISIBLE
            // create_time is read in one DateUtils pattern and shown in another, through
            // getCurrentShowDay.
            holder.time.text=DateUtils.getCurrentShowDay(message.create_time,DateUtils.YYYY_MM_DD_HH_MM_SS_FORMAT,DateUtils.YYYY_MM_DD_HH_MM_DOT_FORMAT)
            holder.message_content.text = message.content
            // user_type is a string, so only the exact text "1" shows the admin label. Any other
            // value hides it and frees its space.
            if (message.user_type == "1") {
                holder.message_admin.visibility = View.VISIBLE
            } else {
                holder.message_admin.visibility = View.GONE
            }

            // Both listeners are set again on each bind, so a recycled holder calls back with the
            // message it now shows, not the one it held before.
            holder.item_cl.setOnClickListener {
                clickListener?.invoke(message)
            }
            // The position is read at click time, not captured at bind time, so it stays correct
            // after inserts or removals. A row already being removed has none (NO_POSITION), and a
            // tap on it does nothing.
            holder.message_detele.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) deteleClickListener?.invoke(pos)
            }
        }

    }

}
