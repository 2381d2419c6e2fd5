/*
 * Shows a fixed list of BindUserEntity search results, one item_friend row per entry, with name,
 * avatar and a badge for the relation type. Row taps report the user's id through listener.
 */
package com.selravia.push.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.R

/**
 * 搜索好友界面的列表adapter
 */
class SearchFriendAdapter(val list: List<BindUserEntity>) : RecyclerView.Adapter<FriendVH>() {
    /**
     * Receives the tapped row's userId; taps are ignored while it is null.
     */
    var listener: ((userId: String) -> Unit)? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendVH {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_friend, parent, false)
        return FriendVH(inflate)
    }
    
    override fun getItemCount() = list.size
    
    override fun onBindViewHolder(holder: FriendVH, position: Int) {
        val entity = list[position]
        holder.name.text = entity.showName()
        loadUrl(holder.icon, entity.avatar, holder.itemView.context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default)
            , holder.itemView.context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default), true)
        // The badge shows only for userStatus 0; the image below is still set for other statuses
        // but stays hidden.
        holder.friendType.beVisibleIf(entity.userStatus == 0)
        // Other friendType values clear the image.
        when (entity.friendType) {
            "0" -> {
                // 申请
                holder.friendType.setImageResource(R.drawable.friend_request)
            }
            "1", "3" -> {
                // 通讯录
                holder.friendType.setImageResource(R.mipmap.friend_phone)
            }
            else -> holder.friendType.setImageDrawable(null)
        }
        // Replaced on each bind so a recycled row reports the entity now shown.
        holder.itemView.setOnClickListener {
            listener?.invoke(entity.userId)
        }
    }
}
