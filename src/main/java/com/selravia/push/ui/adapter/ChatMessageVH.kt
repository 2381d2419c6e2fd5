/*
 * Base RecyclerView holder for chat rows that looks up the timestamp view once, so MessageVH and
 * NotifyMessageVH share it.
 */
package com.selravia.push.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

open class ChatMessageVH(view: View) : RecyclerView.ViewHolder(view) {
    
    var timestamp: TextView = view.findViewById(R.id.timestamp)
}
