/*
 * Holds one menu group's title view and the inner RecyclerView that shows its child entries.
 */
package com.zalvilio.manage.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class MenuHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.menu_title)
    val recyclerView: RecyclerView = view.findViewById(R.id.menu_child_rv)
}
