/*
 * Lists `HealthCode` entries in `item_code` rows. `diff` lets `submitList` compute changes, each
 * bind picks an icon, a formatted time and a remote image, and taps are forwarded as the row
 * position to `clickListener`.
 */
package com.zalvilio.manage.ui.health.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.ui.health.enity.HealthCode
import com.selravia.yinling.R

class HealthCodeAdapter : ListAdapter<HealthCode, CodeVH>(diff) {

    companion object {
        val diff = object : DiffUtil.ItemCallback<HealthCode>() {
            override fun areItemsTheSame(oldItem: HealthCode, newItem: HealthCode): Boolean {
                // Items count as the same only when fully equal. Contents are then compared by
                // `imgId` alone.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: HealthCode, newItem: HealthCode): Boolean {
                return oldItem.imgId == newItem.imgId
            }

        }
    }

    /**
     * Optional. While null, taps do nothing.
     */
    var clickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeVH {
        return CodeVH(LayoutInflater.from(parent.context).inflate(R.layout.item_code, parent, false))
    }

    override fun onBindViewHolder(holder: CodeVH, position: Int) {
        val item = getItem(position)

        holder.icon.setImageResource(
            if (item.imgType.toInt() == 0) {
                R.drawable.icon_health_code
            } else {
                R.drawable.icon_code
            }
        )

        holder.title.text = item.name
        // A null time shows as empty text. Otherwise the value goes through `toLong` and is
        // formatted as date and time.
        holder.time.text = item.time?.let {
            DateUtils.getTimeOfFormat(it.toLong(), DateUtils.YYYY_MM_DD_HH_MM_SS_FORMAT)
        } ?: ""

        holder.add.loadUrl(
            item.imgUrl,
            holder.itemView.context.getDrawable(R.drawable.icon_code_add),
            holder.itemView.context.getDrawable(R.drawable.icon_code_add),
           false
        )

        holder.itemView.setOnClickListener {
            // `adapterPosition` is read at tap time, so it follows later moves. It is
            // `NO_POSITION` (-1) if the row was removed.
            clickListener?.invoke(holder.adapterPosition)
        }
    }
}
