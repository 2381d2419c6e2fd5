/*
 * Holder for FriendAdapter content rows inflated from item_friend, caching the container, divider
 * lines, avatar, name and type badge so binding never searches the view tree.
 */
package com.selravia.push.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.adlibrary.R

class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * This id comes from the adlibrary R class and the rest from the app's R class; each must
     * exist in the inflated layout, because assigning a null lookup to these non-null properties
     * throws during construction.
     */
    var rootLinear: LinearLayout = itemView.findViewById(R.id.root_linear)
    
    var contentCl: ConstraintLayout = itemView.findViewById(com.selravia.yinling.R.id.content_cl)
    var lineTop: View = itemView.findViewById(com.selravia.yinling.R.id.line_top)
    var lineBottom: View = itemView.findViewById(com.selravia.yinling.R.id.line_bottom)
    var icon: ImageView = itemView.findViewById(com.selravia.yinling.R.id.friend_icon)
    var name: TextView = itemView.findViewById(com.selravia.yinling.R.id.name)
    var friendType: ImageView = itemView.findViewById(com.selravia.yinling.R.id.friend_type)
}
