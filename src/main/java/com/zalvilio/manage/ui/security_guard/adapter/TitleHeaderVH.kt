/*
 * Holds the friend_header TextView used as a section title by TitleHeaderAdapter.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class TitleHeaderVH (itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tv = itemView.findViewById<TextView>(R.id.friend_header)
}
