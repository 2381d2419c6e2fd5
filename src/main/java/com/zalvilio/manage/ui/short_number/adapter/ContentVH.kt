/*
 * Holds the name, phone, avatar and check-mark views of one contact row from item_contact_select.
 * The views are looked up once, when the holder is created.
 */
package com.zalvilio.manage.ui.short_number.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class ContentVH constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val name: TextView = itemView.findViewById(R.id.tv_name)
    val phone: TextView = itemView.findViewById(R.id.tv_phone)
    val avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    val select: ImageView = itemView.findViewById(R.id.iv_select)
}
