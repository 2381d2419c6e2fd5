/*
 * Holds the views of one item_fence_record row, found once at creation, which FenceRecordAdapter
 * fills with a title, time, zone icon, new marker and delete listener on each bind.
 */
package com.zalvilio.manage.ui.geo.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class RecordVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title = itemView.findViewById<TextView>(R.id.record_title)
    var time = itemView.findViewById<TextView>(R.id.record_time)
    var icon = itemView.findViewById<ImageView>(R.id.record_icon)
    /**
     * The marker that FenceRecordAdapter shows only for records whose newFlag is 0.
     */
    var new = itemView.findViewById<TextView>(R.id.record_new)
    var delete = itemView.findViewById<Button>(R.id.record_delete)
}
