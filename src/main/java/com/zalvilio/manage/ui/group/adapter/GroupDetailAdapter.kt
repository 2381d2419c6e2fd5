/*
 * Lays out a group's member grid followed by up to two action cells, add and then delete, all in
 * one item layout and view type. getItemCount adds count to the number of members.
 * onBindViewHolder decides by position whether a holder is a member, the add cell or the delete
 * cell. It resets listeners and the badge because one holder can be recycled between those roles.
 * Taps are reported through detailListener, addListener and deleteListener, which callers set.
 */
package com.zalvilio.manage.ui.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.calvemex.libbase.extensions.beGone
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ItemJoinMemberBinding

class GroupDetailAdapter(var context: Context) :
    RecyclerView.Adapter<GroupDetailAdapter.Holder>() {

    var list = ArrayList<GroupMember>()
    // Number of extra trailing items (add / delete buttons)
    var count = 0
    var isAdmin = false

    inner class Holder(var viewBinding: ItemJoinMemberBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val viewBinding: ItemJoinMemberBinding =
            ItemJoinMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(viewBinding)

    }

    override fun getItemCount(): Int {
        // For example, 5 members with count 2 give 7 cells: positions 0 to 4 are members, 5 is add
        // and 6 is delete. With count 1, only the add cell appears.
        return list.size + count
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val adapterPosition = holder.adapterPosition
        // With no members nothing is bound at all, not even the action cells that count still adds
        // to the item count.
        if(list.size == 0){
            return
        }
        if (adapterPosition < list.size) {
            val info = list[adapterPosition]
            holder.viewBinding.friendIcon.loadUrl(
                info.avatar, AppCompatResources.getDrawable(
                    context,
                    com.calvemex.adlibrary.R.drawable.icon_default
                ), AppCompatResources.getDrawable(context, com.calvemex.adlibrary.R.drawable.icon_default), true
            )
            holder.viewBinding.friendType.beVisibleIf(info.userStatus == 0)
            when(info.userType){
                0 ->{
                    holder.viewBinding.friendType.setImageResource(R.drawable.friend_request)
                }
                1,3 ->{
                    holder.viewBinding.friendType.setImageResource(R.mipmap.friend_phone)
                }
                else ->holder.viewBinding.friendType.setImageDrawable(null)
            }
            holder.viewBinding.tvName.text = if (info.remark.isNullOrBlank()) info.name else info.remark
            // Clears any icon tap handler this holder may still carry from an add or delete cell.
            // Because setOnClickListener(null) leaves the view clickable, clickable is then
            // switched off so that taps reach the row.
            holder.viewBinding.friendIcon.setOnClickListener(null)
            holder.viewBinding.friendIcon.isClickable = false

            // The current user's own entry does not open details
            holder.itemView.setOnClickListener {
                // MMKVManage.uid is converted to Long so it can be compared with the member's
                // userId.
                if (info.userId != MMKVManage.uid.toLong()){
                    detailListener?.invoke(info)
                }
            }

        }else{
            // Removes the row click left over from a recycled member cell and clears the name, so
            // action cells show only their icon.
            holder.itemView.setOnClickListener(null)
            holder.viewBinding.tvName.text = ""
            if (adapterPosition == list.size) {
                holder.viewBinding.friendIcon.setImageResource(R.mipmap.group_member_add)
                holder.viewBinding.friendIcon.setTapListener {
                    addListener?.invoke()
                }
                // The badge is hidden because an earlier member bind may have made it visible on
                // this holder.
                holder.viewBinding.friendType.beGone()
            } else if (adapterPosition == list.size + 1) {
                holder.viewBinding.friendIcon.setImageResource(R.mipmap.group_member_delete)
                holder.viewBinding.friendIcon.setTapListener {
                    deleteListener?.invoke()
                }
                holder.viewBinding.friendType.beGone()
            }
        }

    }

    var addListener: (() -> Unit)? = null
    var deleteListener: (() -> Unit)? = null
    var detailListener: ((GroupMember) -> Unit)? = null

}
