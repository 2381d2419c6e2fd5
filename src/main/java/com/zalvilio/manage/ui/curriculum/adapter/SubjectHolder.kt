/*
 * Caches the views of one period card: its title, nested course list, add icon and empty-state
 * label. They are found once when SubjectAdapter inflates item_subject_module.
 */
package com.zalvilio.manage.ui.curriculum.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class SubjectHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.subject_title)
    val recycler: RecyclerView = itemView.findViewById(R.id.item_recycler)
    val add: ImageView = itemView.findViewById(R.id.subject_add)
    val empty: TextView = itemView.findViewById(R.id.subject_empty)
}
