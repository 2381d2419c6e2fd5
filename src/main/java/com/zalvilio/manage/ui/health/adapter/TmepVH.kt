/*
 * Caches the four views of an item_temp_help row once per holder so TempAdapter can fill them on
 * each bind without repeated lookups.
 */
package com.zalvilio.manage.ui.health.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class TmepVH(view: View) : RecyclerView.ViewHolder(view) {
    val line: View = view.findViewById(R.id.help_line)
    val title: TextView = view.findViewById(R.id.help_title)
    val between: TextView = view.findViewById(R.id.help_between)
    val tip: TextView = view.findViewById(R.id.help_tip)
}
