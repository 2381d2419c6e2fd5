/*
 * Holder for FriendAdapter section title rows, caching the header text view.
 */
package com.selravia.push.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var header: TextView = itemView.findViewById(R.id.friend_header)
}
