/*
 * Binds Friend records from a public mutable list into ItemSearchFriendBinding rows: avatar, a
 * relation badge and remark or name. A tap opens the friend detail screen through ARouter, passing
 * the friend's uid. Callers change list and then notify the adapter themselves; drawables are
 * resolved with the constructor's context.
 */
package com.selravia.push.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.adlibrary.R
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.databinding.ItemSearchFriendBinding

class SearchFriendAdapter2(var context: Context) : RecyclerView.Adapter<SearchFriendAdapter2.Holder>() {
    /**
     * No code here invokes it.
     */
    var listener: ((list: ArrayList<Friend>) -> Unit)? = null
    
    /**
     * Public and mutable; replacing or editing it without a RecyclerView notify call leaves rows
     * stale or positions out of range.
     */
    var list = arrayListOf<Friend>()
    inner class Holder(var viewBinding: ItemSearchFriendBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return Holder(ItemSearchFriendBinding.inflate(layoutInflater, parent, false))
    }
    
    override fun getItemCount(): Int {
        return list.size
    }
    
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Indexes by the holder's current adapterPosition rather than the position argument.
        val adapterPosition = holder.adapterPosition
        val friend = list[adapterPosition]
        loadUrl(
            holder.viewBinding.friendIcon, friend.headerIcon, AppCompatResources.getDrawable(
                context,
                R.drawable.icon_default
            ), AppCompatResources.getDrawable(
                context,
                R.drawable.icon_default
            ), true
        )
        // Badge visible only for userStatus 0, as in SearchFriendAdapter.
        holder.viewBinding.friendType.beVisibleIf(friend.userStatus == 0)
        // Other type values clear the image.
        when (friend.type) {
            // type is an Int here, while SearchFriendAdapter matches the same codes as strings.
            0 -> {
                // 申请
                holder.viewBinding.friendType.setImageResource(com.selravia.yinling.R.drawable.friend_request)
            }
            1, 3 -> {
                // 通讯录
                holder.viewBinding.friendType.setImageResource(com.selravia.yinling.R.mipmap.friend_phone)
            }
            else -> holder.viewBinding.friendType.setImageDrawable(null)
        }
    
        // The remark takes priority; a null remark falls back to the friend's name.
        holder.viewBinding.name.text = friend.remark ?: friend.name
        // Navigates directly by route path with the friend_id extra.
        holder.itemView.setTapListener {
            ARouter.getInstance().build("/push/FriendDetailActivity")
                .withString("friend_id", friend.uid).navigation()
        }
    }
    
}
