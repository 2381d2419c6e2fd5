/*
 * Lists WarnEnity alerts through ListAdapter, which diffs each list passed to submitList off the
 * main thread using diff, then binds each row's content, formatted upload time and unread marker
 * into a WarnItemVH.
 */
package com.zalvilio.manage.ui.health.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.calvemex.libbase.utils.DateUtils
import com.zalvilio.manage.ui.health.enity.WarnEnity
import com.selravia.yinling.R

class WarnAdapter : ListAdapter<WarnEnity, WarnItemVH>(diff) {

    var clickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarnItemVH {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_warn, parent, false)
        return WarnItemVH(v)
    }

    override fun onBindViewHolder(holder: WarnItemVH, position: Int) {
        val item = getItem(position)
        holder.warn_title.text = item.content
        // The upload timestamp is converted to a Long before DateUtils formats it with its
        // slash-separated date and time pattern.
        holder.warn_time.text = DateUtils.getTimeOfFormat(
            item.uploadTimestamp.toLong(),
            DateUtils.YYYY_MM_DD_HH_MM_SS_SLASH_FORMAT
        )
        // Only a read_flag of exactly 0 shows the new marker; any other value, such as 1, hides it
        // with GONE so it takes no space.
        holder.warn_new.visibility = if (item.read_flag == 0) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Kept in the companion so every WarnAdapter instance shares one DiffUtil callback.
         */
        val diff = object : DiffUtil.ItemCallback<WarnEnity>() {
            override fun areContentsTheSame(oldItem: WarnEnity, newItem: WarnEnity): Boolean =
                oldItem.id == newItem.id

            override fun areItemsTheSame(oldItem: WarnEnity, newItem: WarnEnity): Boolean =
                oldItem == newItem
        }
    }
}
