/*
 * Holds the title, icon and new-item tip views of one child menu row, found once when the holder
 * is created.
 */
package com.zalvilio.manage.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class MenuChildHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.menu_title)
    val icon: ImageView = view.findViewById(R.id.menu_icon)
    val tip: ImageView = view.findViewById(R.id.new_tip)
}
