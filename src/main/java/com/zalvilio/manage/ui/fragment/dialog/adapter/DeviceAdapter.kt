/*
 * Shows bound users as selectable rows. The row whose userId matches current is marked as
 * selected, and each name is looked up in bindUserMap. Tapping a row makes it current and redraws
 * the whole list, so the old and new selections both change state.
 */
package com.zalvilio.manage.ui.fragment.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.zalvilio.manage.entity.BindUserInfo
import com.selravia.yinling.R

class DeviceAdapter: RecyclerView.Adapter<DeviceHolder>() {
    var list = arrayListOf<BindUserEntity>()
    /**
     * Must be assigned before the first bind, because onBindViewHolder reads current.userId and an
     * unset lateinit throws.
     */
    lateinit var current: BindUserEntity
    var bindUserMap: Map<String, BindUserInfo> = mutableMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        return DeviceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_info, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        val data = list[position]
        val isCurrent = data.userId == current.userId
        // Names are keyed by userId; when the map has no entry, the row's name text is set to
        // null.
        val deviceBess = bindUserMap[data.userId]
        holder.llDeviceInfo.isSelected = isCurrent
        holder.tvName.isSelected = isCurrent
        holder.ivCheck.beVisibleIf(isCurrent)

        holder.tvName.text = deviceBess?.name

        if (isCurrent) {
            holder.ivChoose.setImageResource(com.calvemex.adlibrary.R.drawable.device_select)
        } else {
            holder.ivChoose.setImageResource(com.calvemex.adlibrary.R.drawable.device_unselect)
        }

        // The adapter does not track the previously selected position, so a full refresh is used
        // to clear the old highlight.
        holder.itemView.setTapListener {
            current = data
            notifyDataSetChanged()
        }
    }
}
