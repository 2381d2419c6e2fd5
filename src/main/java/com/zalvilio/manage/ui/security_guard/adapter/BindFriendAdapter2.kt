/*
 * Shows a plain list of BinderFriend rows through an ItemFriend2Binding. Each bind loads the
 * avatar, sets the badge's visibility from userStatus and its image from friendType, picks a
 * display name and wires a tap to listener.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.adlibrary.R
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.BinderFriend
import com.selravia.yinling.databinding.ItemFriend2Binding

class BindFriendAdapter2() : RecyclerView.Adapter<BindFriendAdapter2.Holder>() {

    var listener: ((BinderFriend) -> Unit)? = null

    /**
     * Assigning a new list does not redraw anything by itself. The owner must call a notify method
     * afterwards so that getItemCount and the shown rows match.
     */
    var list = listOf<BinderFriend>()

    inner class Holder(var viewBinding: ItemFriend2Binding) : RecyclerView.ViewHolder(viewBinding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val viewBinding = ItemFriend2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(viewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[holder.adapterPosition]
        holder.viewBinding.friendIcon.loadUrl(
            item.avatar,
            holder.itemView.context.getDrawable(R.drawable.icon_default),
            holder.itemView.context.getDrawable(R.drawable.icon_default),
            true)

        // Visibility and image are set separately, so a row with userStatus 0 and an unmatched
        // friendType shows a visible badge with no image.
        holder.viewBinding.friendType.beVisibleIf(item.userStatus == 0)

        // Types 1 and 3 share the phone icon. Any other type clears the image.
        when (item.friendType) {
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

        // Shows the first non-blank of remark, relationName and nickname; for example, remark " "
        // with relationName "Mum" shows "Mum".
        holder.viewBinding.name.text = if (!item.remark.isNullOrBlank()) item.remark else if (!item.relationName.isNullOrBlank()) item.relationName else item.nickname
        holder.viewBinding.root.setOnClickListener {
            listener?.invoke(item)
        }
    }
}
