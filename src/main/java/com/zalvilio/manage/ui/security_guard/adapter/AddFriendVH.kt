/*
 * Holds one row's views, looked up once from the item layout: an avatar image, a name text, an
 * add-friend text and a friend-type image.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class AddFriendVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var icon = itemView.findViewById<ImageView>(R.id.friend_icon)
    var name = itemView.findViewById<TextView>(R.id.name)
    var addFriend = itemView.findViewById<TextView>(R.id.add_friend)
    var friendType = itemView.findViewById<ImageView>(R.id.friend_type)

}
