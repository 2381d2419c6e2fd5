/*
 * Caches the icon, title, time and add-image views of an `item_code` row so `HealthCodeAdapter`
 * can bind them without repeated lookups.
 */
package com.zalvilio.manage.ui.health.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class CodeVH(view: View) : RecyclerView.ViewHolder(view) {
    val icon = view.findViewById<ImageView>(R.id.code_icon)
    val title = view.findViewById<TextView>(R.id.code_title)
    val time = view.findViewById<TextView>(R.id.code_time)
    val add = view.findViewById<ImageView>(R.id.code_add)
}
