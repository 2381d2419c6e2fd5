package com.zalvilio.manage.ui.security_guard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.adlibrary.R

/**
 * Views for one friend row. lineTop and lineBottom are the dividers that BindFriendAdapter toggles
 * by section position. rootLinear is resolved from the com.calvemex.adlibrary R class, the rest from
 * the app's.
 */
internal class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootLinear = itemView.findViewById<LinearLayout>(R.id.root_linear)
    var contentCl = itemView.findViewById<ConstraintLayout>(com.selravia.yinling.R.id.content_cl)
    var lineTop = itemView.findViewById<View>(com.selravia.yinling.R.id.line_top)
    var lineBottom = itemView.findViewById<View>(com.selravia.yinling.R.id.line_bottom)
    var icon = itemView.findViewById<ImageView>(com.selravia.yinling.R.id.friend_icon)
    var name = itemView.findViewById<TextView>(com.selravia.yinling.R.id.name)
    var friendType = itemView.findViewById<ImageView>(com.selravia.yinling.R.id.friend_type)

}
