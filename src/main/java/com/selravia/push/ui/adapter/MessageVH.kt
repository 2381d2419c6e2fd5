/*
 * Shared holder for chat bubbles, adding avatar, sender name, bubble layout, a listener_tip icon
 * and sending and error indicators to the inherited timestamp.
 */
package com.selravia.push.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.selravia.yinling.R

open class MessageVH(view: View) : ChatMessageVH(view) {
    var listener: ImageView = view.findViewById(R.id.listener_tip)
    /**
     * Looked up by an id from the widget library's R class, unlike the app ids beside it.
     */
    var avatar = view.findViewById<ImageView>(com.calvemex.widget.R.id.avatar)
    var messageLayout = view.findViewById<RelativeLayout>(R.id.message_layout)
    var tvName = view.findViewById<TextView>(R.id.tv_name)
    var sending = view.findViewById<ProgressBar>(R.id.sending)
    var sendError = view.findViewById<ImageView>(R.id.sendError)
}
