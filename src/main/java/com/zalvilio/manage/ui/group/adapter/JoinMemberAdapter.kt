/*
 * Shows a read-only list of friends in a RecyclerView. The caller fills `list` directly, and the
 * adapter does not report those changes itself, so the caller must notify it. Each row shows an
 * avatar loaded from `headerIcon`, a display name and a small type badge. Rows have no tap
 * handling.
 */
package com.zalvilio.manage.ui.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.calvemex.adlibrary.R
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.databinding.ItemJoinMemberBinding

import java.util.ArrayList

class JoinMemberAdapter(var context: Context) : RecyclerView.Adapter<JoinMemberAdapter.Holder>() {
    var list = ArrayList<Friend>()

    inner class Holder(var viewBinding: ItemJoinMemberBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinMemberAdapter.Holder {
        val binding: ItemJoinMemberBinding = ItemJoinMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The row index comes from the holder's adapter position, not from the `position`
        // parameter.
        val index = holder.adapterPosition
        val friend = list[index]
        holder.viewBinding.friendIcon.loadUrl(
            friend.headerIcon,
            AppCompatResources.getDrawable(context, R.drawable.icon_default),
            AppCompatResources.getDrawable(context, R.drawable.icon_default),
            true
        )
        // The remark wins. The plain name is used when the remark is null, empty or only
        // whitespace, so a remark of "  " shows `friend.name`.
        var name = friend.remark
        if(name.isNullOrBlank()){
            name = friend.name
        }
        holder.viewBinding.tvName.text = name
        // The badge shows only when `userStatus` is 0. The image below is set in every case, so a
        // hidden badge still holds an up-to-date image.
        holder.viewBinding.friendType.beVisibleIf(friend.userStatus == 0)
        // Types 1 and 3 share the phone icon. Any other type clears the image.
        when (friend.type) {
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
    }
}
