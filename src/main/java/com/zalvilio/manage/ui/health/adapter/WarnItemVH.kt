/*
 * Holds the title, time and new-marker views of one item_warn row, found once at creation and set
 * by WarnAdapter on every bind.
 */
package com.zalvilio.manage.ui.health.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class WarnItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var warn_title: TextView = itemView.findViewById(R.id.warn_title)
    var warn_time: TextView = itemView.findViewById(R.id.warn_time)
    var warn_new: ImageView = itemView.findViewById(R.id.warn_new)
}
