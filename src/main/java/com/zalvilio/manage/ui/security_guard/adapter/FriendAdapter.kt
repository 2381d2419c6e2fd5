/*
 * Shows a list of Friend records in the same row layout as BindFriendAdapter2. It reads headerIcon
 * for the avatar, type for the badge image, and remark or name for the label. A tap passes the
 * bound Friend to listener.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.adlibrary.R
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.databinding.ItemFriend2Binding

class FriendAdapter() : RecyclerView.Adapter<FriendAdapter.Holder>() {

    /**
     * Called with the tapped Friend; while it is null, taps go unhandled.
     */
    var listener: ((Friend) -> Unit)? = null

    /**
     * A mutable ArrayList, whether changed in place or replaced by a new list, shows the change
     * only after the owner calls a notify method.
     */
    var list = arrayListOf<Friend>()

    inner class Holder(var viewBinding: ItemFriend2Binding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val viewBinding =
            ItemFriend2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(viewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[holder.adapterPosition]
        holder.viewBinding.friendIcon.loadUrl(
            item.headerIcon,
            holder.itemView.context.getDrawable(R.drawable.icon_default),
            holder.itemView.context.getDrawable(R.drawable.icon_default),
            true)

        // The badge shows only when userStatus is 0. Types other than 0, 1 and 3 clear the image.
        holder.viewBinding.friendType.beVisibleIf(item.userStatus == 0)

        when (item.type) {
            0 -> {
                holder.viewBinding.friendType.setImageResource(com.selravia.yinling.R.drawable.friend_request)
            }

            1 -> {
                holder.viewBinding.friendType.setImageResource(com.selravia.yinling.R.mipmap.friend_phone)
            }

            3 -> {
                holder.viewBinding.friendType.setImageResource(com.selravia.yinling.R.mipmap.friend_phone)
            }

            else -> holder.viewBinding.friendType.setImageDrawable(null)
        }


        // A remark that is null or only whitespace falls back to name, so remark null with name
        // "Grandpa" shows "Grandpa".
        holder.viewBinding.name.text =
            if (!item.remark.isNullOrBlank()) item.remark else item.name

        // The lambda captures the item bound here, so after the list changes the row keeps
        // reporting that item until it is bound again.
        holder.viewBinding.root.setOnClickListener {
            listener?.invoke(item)
        }
    }
}
