/*
 * Holds the views of one friend-verification row, looked up once when the holder is built so
 * VerfiyFriendAdapter can bind each row without searching the view tree again; the class is open
 * and its fields are mutable.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.selravia.yinling.R

open class VerfiyFriendFriendVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //friend
    var bottomLine = itemView.findViewById<View>(R.id.bottom_line)
    var topLine = itemView.findViewById<View>(R.id.top_line)
    /**
     * The row's swipe container, whose background the adapter changes by list position.
     */
    var scrollView = itemView.findViewById<SwipeMenuLayout>(R.id.scrollView)
    var icon = itemView.findViewById<ImageView>(R.id.friend_icon)
    var friendType = itemView.findViewById<ImageView>(R.id.friend_type)
    var name = itemView.findViewById<TextView>(R.id.name)
    var request = itemView.findViewById<TextView>(R.id.request)
    var expireTip = itemView.findViewById<TextView>(R.id.expire_tip)
    var ignore = itemView.findViewById<TextView>(R.id.ignore)
    var agree = itemView.findViewById<TextView>(R.id.agree)
    var delete = itemView.findViewById<ImageView>(R.id.delete)


}
