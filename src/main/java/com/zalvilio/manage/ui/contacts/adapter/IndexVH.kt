package com.zalvilio.manage.ui.contacts.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvemex.adlibrary.R

class IndexVH (itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Nullable because findViewById returns null when the layout has no header view.
     */
    var header: TextView? = itemView.findViewById(R.id.header)
}
