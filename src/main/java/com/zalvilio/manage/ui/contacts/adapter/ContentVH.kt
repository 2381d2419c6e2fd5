/*
 * Caches the four views of one contact row, found by id once when the holder is created, so
 * binding can fill them without repeated lookups.
 */
package com.zalvilio.manage.ui.contacts.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selravia.yinling.R

class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val nameView: TextView = itemView.findViewById(R.id.name)
    val phoneView: TextView = itemView.findViewById(R.id.phone)
    val sculpture: ImageView = itemView.findViewById(R.id.sculpture)
    val shortPhone: TextView = itemView.findViewById(R.id.short_phone)


}
