/*
 * Holds the name and address text views of one suggestion row, looked up once when the row is
 * inflated.
 */
package com.zalvilio.manage.ui.geo.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class SugSearchVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val sugName:TextView=itemView.findViewById(R.id.sug_name)
    val sugAddress:TextView=itemView.findViewById(R.id.sug_address)
}
