/*
 * Holds the views of one item_message row, looked up once when the holder is made, so
 * MessageAdapter can fill them on each bind without searching the layout again.
 */
package com.calvemex.libaccount.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libaccount.R

class MessageItemVH(itemView:View):RecyclerView.ViewHolder(itemView) {
    var message_icon=itemView.findViewById<ImageView>(R.id.message_logo)
    var message_title=itemView.findViewById<TextView>(R.id.message_title)
    var message_content=itemView.findViewById<TextView>(R.id.message_content)
    var message_admin=itemView.findViewById<TextView>(R.id.message_admin)
    /**
     * Bound to R.id.message_delete; MessageAdapter attaches the delete callback to this button.
     */
    var message_detele=itemView.findViewById<Button>(R.id.message_delete)
    var item_cl=itemView.findViewById<ConstraintLayout>(R.id.item_cl)
    var img_go=itemView.findViewById<ImageView>(R.id.img_go)
    var time=itemView.findViewById<TextView>(R.id.time)
}
