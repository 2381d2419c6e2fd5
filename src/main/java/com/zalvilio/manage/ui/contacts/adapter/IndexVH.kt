package com.zalvilio.manage.ui.contacts.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvemex.adlibrary.R

class IndexVH (itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Non-null: the layout it holds, item_contact_header, is the header view itself.
     */
    var header: TextView = itemView.findViewById(R.id.header)
}
