/*
 * Binds a read-only list of group members into rows that show an avatar, a type badge and a
 * display name. Callers fill or replace the public list and must notify the adapter themselves.
 * The adapter reads the list only in getItemCount and onBindViewHolder, and uses the given context
 * only to look up the fallback drawable.
 */
package com.zalvilio.manage.ui.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.calvemex.adlibrary.R
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.databinding.ItemJoinMemberBinding

class DeleteJoinMemberAdapter(var context: Context) :
    RecyclerView.Adapter<DeleteJoinMemberAdapter.Holder>() {

    var list = ArrayList<GroupMember>()

    inner class Holder(var viewBinding: ItemJoinMemberBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val viewBinding: ItemJoinMemberBinding =
            ItemJoinMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(viewBinding)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val adapterPosition = holder.adapterPosition
        val info = list[adapterPosition]

        // The same default icon drawable is passed as both drawable arguments of loadUrl.
        holder.viewBinding.friendIcon.loadUrl(
            info.avatar, AppCompatResources.getDrawable(
                context,
                R.drawable.icon_default
            ), AppCompatResources.getDrawable(context, R.drawable.icon_default), true
        )
        holder.viewBinding.friendType.beVisibleIf(info.userStatus == 0)

        // Every branch sets the badge image or clears it, so a recycled row never keeps the
        // previous member's icon.
        when(info.userType){
            0 ->{
                holder.viewBinding.friendType.setImageResource(com.selravia.yinling.R.drawable.friend_request)
            }
            1,3 ->{
                holder.viewBinding.friendType.setImageResource(com.selravia.yinling.R.mipmap.friend_phone)
            }
            else ->holder.viewBinding.friendType.setImageDrawable(null)
        }

        // A remark that is null, empty or only whitespace, such as "  ", falls back to the
        // member's name.
        holder.viewBinding.tvName.text = if (info.remark.isNullOrBlank()) info.name else info.remark
    }

}
