/*
 * Holder for SearchFriendAdapter rows from item_friend, caching the avatar, name and friend-type
 * badge views.
 */
package com.selravia.push.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class FriendVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var icon: ImageView = itemView.findViewById(R.id.friend_icon)
    var name: TextView = itemView.findViewById(R.id.name)
    var friendType: ImageView = itemView.findViewById(R.id.friend_type)
}
