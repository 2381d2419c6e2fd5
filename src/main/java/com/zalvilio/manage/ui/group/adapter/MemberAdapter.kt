/*
 * Shows friends as selectable rows for adding to a group. `list` drives the rows, `addList` holds
 * the current selection and `joinList` holds the group's existing members. Each tap adds the
 * friend to `addList` or removes it, rebinds that one row through `notifyItemChanged`, and hands
 * `addList` to `listener`. The rebind is what swaps the row's icon and tap action to match the new
 * state. `joinList` must be assigned before any unselected, non-status-1 row is bound, because it
 * is read there.
 */
package com.zalvilio.manage.ui.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ItemGroupJoinMemberBinding

import java.util.ArrayList

class MemberAdapter(var context: Context) : RecyclerView.Adapter<MemberAdapter.Holder>() {
    var list = ArrayList<Friend>()
    /**
     * Selection is checked and removed through `contains` and `remove`, so it depends on `Friend`
     * equality. A friend is added only from the unselected branch, so a second tap removes it
     * instead of adding it again.
     */
    var addList = arrayListOf<Friend>()
    lateinit var joinList:ArrayList<GroupMember>
    /**
     * The listener receives the adapter's own `addList` object, which later taps keep changing.
     */
    var listener:((ArrayList<Friend>)->Unit)?=null

    inner class Holder(var viewBinding: ItemGroupJoinMemberBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberAdapter.Holder {
        val binding: ItemGroupJoinMemberBinding = ItemGroupJoinMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val index = holder.adapterPosition
        val friend = list[index]
        holder.viewBinding.friendIcon.loadUrl(
            friend.headerIcon,
            AppCompatResources.getDrawable(context, com.calvemex.adlibrary.R.drawable.icon_default),
            AppCompatResources.getDrawable(context, com.calvemex.adlibrary.R.drawable.icon_default),
            true
        )
        // The badge logic matches the join list: it is visible only for `userStatus` 0, and types
        // 1 and 3 share the phone icon.
        holder.viewBinding.friendType.beVisibleIf(friend.userStatus == 0)
        when(friend.type){
            0->{
                holder.viewBinding.friendType.setImageResource(R.drawable.friend_request)
            }
            1->{
                holder.viewBinding.friendType.setImageResource(R.mipmap.friend_phone)
            }
            3->{
                holder.viewBinding.friendType.setImageResource(R.mipmap.friend_phone)
            }
            else->holder.viewBinding.friendType.setImageDrawable(null)
        }
        var name = friend.remark
        if(name.isNullOrBlank()){
            name = friend.name
        }
        holder.viewBinding.name.text = name
        // Rows with `userStatus` 1 show the off icon and are made non-clickable. No tap listener
        // is set for them here.
        if (friend.userStatus == 1) {
            holder.viewBinding.ivSelectType.setImageResource(R.mipmap.icon_off)
            holder.viewBinding.root.isClickable = false
        }else{
            if (addList.contains(friend)){
                holder.viewBinding.ivSelectType.setImageResource(R.drawable.img_check_true)
                holder.viewBinding.root.setTapListener {
                    addList.remove(friend)
                    // The position is read when the tap happens, not when the row was bound, so
                    // the right row is rebound even if rows have moved since.
                    notifyItemChanged(holder.adapterPosition)
                    listener?.invoke(addList)
                }
            }else{
                // Friends that are already members of the group cannot be selected
                if(joinList.firstOrNull{
                    "${it.userId}"==friend.uid&&it.state==0
                }!=null){
                    holder.viewBinding.ivSelectType.setImageResource(R.mipmap.icon_disable)
                    holder.viewBinding.root.isClickable = false
                    // Returning here skips the tap listener below, so a friend who is already a
                    // member cannot be added.
                    return
                }
                holder.viewBinding.ivSelectType.setImageResource(R.drawable.icon_unselect)
                holder.viewBinding.root.setTapListener {
                    addList.add(friend)
                    notifyItemChanged(holder.adapterPosition)
                    listener?.invoke(addList)
                }
            }
        }
    }
}
