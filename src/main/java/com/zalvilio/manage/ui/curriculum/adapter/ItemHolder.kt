/*
 * Caches the views of one course row: its index label, editable name, delete icon and spread
 * button. They are looked up once per inflated row so binding avoids repeated findViewById calls.
 */
package com.zalvilio.manage.ui.curriculum.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val index: TextView = itemView.findViewById(R.id.subject_index)
    val name: EditText = itemView.findViewById(R.id.subject_name)
    val del: ImageView = itemView.findViewById(R.id.subject_del)
    val btnSpread: ImageView = itemView.findViewById(R.id.btn_spread)
}
