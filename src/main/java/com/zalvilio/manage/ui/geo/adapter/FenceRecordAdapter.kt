/*
 * Shows a list of geofence enter and leave records, each FenceRecord bound into a RecordVH row. A
 * row gets a title made from the current binding's name plus the direction and zone type, a
 * formatted time, a zone icon and a new marker. The delete button passes the row's position to
 * clickListener, which the owner sets and which decides what happens next.
 */
package com.zalvilio.manage.ui.geo.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.FenceRecord
import com.selravia.yinling.R

class FenceRecordAdapter : ListAdapter<FenceRecord, RecordVH>(diff) {

    companion object {
        /**
         * Items are matched by equals and contents only by createTime, so an item that is no
         * longer equal is handled as a removal plus an insertion, not as an update.
         */
        val diff = object : DiffUtil.ItemCallback<FenceRecord>() {
            @SuppressLint("DiffUtilEquals")
            override fun areItemsTheSame(oldItem: FenceRecord, newItem: FenceRecord): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FenceRecord,
                newItem: FenceRecord
            ): Boolean {
                return oldItem.createTime == newItem.createTime
            }

        }
    }

    /**
     * Gets the adapter position of the row whose delete button was tapped; while it is null, taps
     * do nothing.
     */
    var clickListener: ((Int) -> (Unit))? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordVH {
        val root =  LayoutInflater.from(parent.context).inflate(R.layout.item_fence_record, parent, false)
        return RecordVH(root)
    }

    override fun onBindViewHolder(holder: RecordVH, position: Int) {
        val data = getItem(position)
        // inFlag 1 picks the entering text and any other value the leaving text; type 0 picks the
        // danger-zone text and any other value the safe-zone text.
        var message = if (data.inFlag == 1) "进入" else "离开"
        val geoMessage = if (data.type == 0) "危险区域" else "安全区域"
        // With no current binding, the string template inserts the text null before the message.
        holder.title.text = "${MMKVManage.getCurrentBind()?.name}" + message + geoMessage
        // createTime is converted to a Long before it is formatted with the slash date-time
        // pattern.
        holder.time.text = DateUtils.getTimeOfFormat(data.createTime.toLong(), DateUtils.YYYY_MM_DD_HH_MM_SS_SLASH_FORMAT)
        // This is the same type test as the zone text, so the icon always matches the title.
        if (data.type == 0) {
            holder.icon.setImageResource(R.drawable.icon_record_danger)
        } else {
            holder.icon.setImageResource(R.drawable.icon_record_safe)
        }
        // The new marker shows only while newFlag is 0, and GONE removes its space for every other
        // value.
        holder.new.visibility = if (data.newFlag == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The listener receives the row's adapter position at click time.
        holder.delete.setOnClickListener {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                clickListener?.invoke(current)
            }
        }
    }

}
