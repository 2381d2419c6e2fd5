/*
 * Shows group members as selectable rows and collects the chosen ones in addList. Each bind checks
 * whether addList contains the member, using GroupMember equality, to pick the check icon and a
 * click handler that adds or removes that member. Each toggle rebinds only its own row, which
 * flips both the icon and the handler, and then passes addList to listener. Callers can preset
 * addList so that rows appear already selected.
 */
package com.zalvilio.manage.ui.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ItemGroupJoinMemberBinding

class DeleteMemberAdapter(var context: Context) :
    RecyclerView.Adapter<DeleteMemberAdapter.Holder>() {

    var list = ArrayList<GroupMember>()
    /**
     * The current selection. The same ArrayList instance goes to listener on every change, so a
     * receiver that keeps it also sees later toggles.
     */
    var addList = ArrayList<GroupMember>()

    inner class Holder(var viewBinding: ItemGroupJoinMemberBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val viewBinding: ItemGroupJoinMemberBinding =
            ItemGroupJoinMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(viewBinding)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val adapterPosition = holder.adapterPosition
        val info = list[adapterPosition]

        holder.viewBinding.friendIcon.loadUrl(
            info.avatar, AppCompatResources.getDrawable(
                context,
                com.calvemex.adlibrary.R.drawable.icon_default
            ), AppCompatResources.getDrawable(context, com.calvemex.adlibrary.R.drawable.icon_default), true
        )
        holder.viewBinding.friendType.beVisibleIf(info.userStatus == 0)

        // Each branch sets or clears the badge, so recycled rows do not carry over an earlier
        // member's icon.
        when(info.userType){
            0 ->{
                holder.viewBinding.friendType.setImageResource(R.drawable.friend_request)
            }
            1,3 ->{
                holder.viewBinding.friendType.setImageResource(R.mipmap.friend_phone)
            }
            else ->holder.viewBinding.friendType.setImageDrawable(null)
        }

        holder.viewBinding.name.text = if (info.remark.isNullOrBlank()) info.name else info.remark

        // Tapping a row toggles its selection and reports the current selection
        if (addList.contains(info)){
            holder.viewBinding.ivSelectType.setImageResource(R.drawable.img_check_true)
            holder.viewBinding.root.setTapListener {
                addList.remove(info)
                // Rebinding moves this row to the unselected branch, which replaces this handler
                // with one that adds the member back.
                notifyItemChanged(holder.adapterPosition)
                listener?.invoke(addList)
            }
        }else{
            holder.viewBinding.ivSelectType.setImageResource(R.drawable.icon_unselect)
            holder.viewBinding.root.setOnClickListener {
                // holder.adapterPosition is read at tap time, so it gives the row's current
                // position rather than the one it had at bind.
                addList.add(info)
                notifyItemChanged(holder.adapterPosition)
                listener?.invoke(addList)
            }
        }
    }

    /**
     * Called after each toggle with the full selection. When null, taps still change addList but
     * nothing is notified.
     */
    var listener: ((ArrayList<GroupMember>) -> Unit)? = null

}
