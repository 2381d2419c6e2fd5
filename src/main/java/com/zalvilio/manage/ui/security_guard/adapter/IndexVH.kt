/*
 * Holds the friend_header TextView of an index row, looked up once per holder.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var header = itemView.findViewById<TextView>(R.id.friend_header)
}
