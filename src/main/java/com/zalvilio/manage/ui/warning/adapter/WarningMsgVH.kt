/*
 * Holds the child views of one warning-message row, each looked up by id once when the holder is
 * built, so WarningMsgAdapter can rebind rows without calling findViewById again.
 */
package com.zalvilio.manage.ui.warning.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class WarningMsgVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var message_icon: ImageView = itemView.findViewById(R.id.message_logo)
    var message_title: TextView = itemView.findViewById(R.id.message_title)
    var message_content: TextView = itemView.findViewById(R.id.message_content)
    var message_admin: TextView = itemView.findViewById(R.id.message_admin)
    /**
     * The adapter attaches the delete listener here, and the whole-row tap goes to item_cl below.
     */
    var message_detele: Button = itemView.findViewById(R.id.message_delete)
    var item_cl: ConstraintLayout = itemView.findViewById(R.id.item_cl)
    var img_go: ImageView = itemView.findViewById(R.id.img_go)
    var time: TextView = itemView.findViewById(R.id.time)
}
