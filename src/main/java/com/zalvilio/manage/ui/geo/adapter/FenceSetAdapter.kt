/*
 * Lists geofences through FenceVH with a name, an address, an on/off switch and a delete button,
 * and hands taps back to three callbacks that the owner sets. Delete and switch taps go through
 * only when the current binding is admin. Otherwise a toast asks for manager permission, and the
 * switch is set back to the bound state. Every callback gets the item looked up by position at tap
 * time.
 */
package com.zalvilio.manage.ui.geo.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.Geofence
import com.selravia.yinling.R

class FenceSetAdapter : ListAdapter<Geofence, FenceVH>(diff) {

    companion object {
        /**
         * Items are matched by equals and contents by id alone.
         */
        val diff = object : DiffUtil.ItemCallback<Geofence>() {
            @SuppressLint("DiffUtilEquals")
            override fun areItemsTheSame(oldItem: Geofence, newItem: Geofence): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Geofence,
                newItem: Geofence
            ): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }

    /**
     * Gets the fence and the switch state after the tap, which is the state the user asked for.
     */
    var switchClickListener: ((Geofence, Boolean) -> Unit)? = null
    var clickListener: ((Geofence) -> Unit)? = null
    var delClickListener: ((Geofence) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FenceVH {
        return FenceVH(LayoutInflater.from(parent.context).inflate(R.layout.item_fence_set, parent, false))
    }

    override fun onBindViewHolder(holder: FenceVH, position: Int) {
        val data = getItem(position)
        holder.title.text = data.name
        // A blank address clears whatever text the recycled view already holds.
        if (!data.address.isNullOrBlank()) {
            holder.address.text = data.address
        } else {
            holder.address.text = ""
        }
        // adapterPosition is read at click time, so the item handed out follows later list
        // changes; a row being removed has none and a tap on it does nothing.
        holder.layout.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            clickListener?.invoke(getItem(pos))
        }
        MMKVManage.getCurrentBind()
        // Admin status is read once per bind, so a role change shows only after the row is bound
        // again.
        val isManager = MMKVManage.getCurrentBind()?.isAdmin ?: false
        holder.delete.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            if (isManager) {
                delClickListener?.invoke(getItem(pos))
            } else {
                ToastUtils.toast(R.string.need_manage_permission)
            }
        }
        // switchFlag 1 shows the switch on, and any other value shows it off; setting isChecked
        // does not fire the click listener below.
        holder.switch.isChecked = data.switchFlag == 1
        holder.switch.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            if (isManager) {
                switchClickListener?.invoke(getItem(pos), holder.switch.isChecked)
            } else {
                ToastUtils.toast(R.string.need_manage_permission)
                // Puts the switch back using the flag of the item captured at bind time, not the
                // one at the current position.
                holder.switch.isChecked = data.switchFlag == 1
            }
        }
    }
}
