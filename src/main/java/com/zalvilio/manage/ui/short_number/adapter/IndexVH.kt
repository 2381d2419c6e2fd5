/*
 * Holds the header text view of an index title row, which is filled with the section title.
 */
package com.zalvilio.manage.ui.short_number.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.adlibrary.R

class IndexVH  constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var header: TextView = itemView.findViewById(R.id.header)
}
