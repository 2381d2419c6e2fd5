/*
 * Chat holder for notice rows, adding one notice text view.
 */
package com.selravia.push.ui.adapter

import android.view.View
import android.widget.TextView
import com.selravia.yinling.R

class NotifyMessageVH(view: View) : ChatMessageVH(view) {
    var tvNotify: TextView = view.findViewById(R.id.tv_notify)
}
