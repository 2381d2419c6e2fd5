/*
 * Shows leaderboard rows from rank four onward. Each `RankItem` is bound into a `RankVH` with its
 * sort number, nickname, step text and avatar. Padded placeholder rows from `WalkRankActivity`
 * pass through the same path.
 */
package com.zalvilio.manage.ui.health.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.ui.health.enity.RankItem
import com.selravia.yinling.R

class RankAdapter : ListAdapter<RankItem, RankVH>(diff) {

    companion object {
        val diff = object : DiffUtil.ItemCallback<RankItem>() {
            override fun areItemsTheSame(oldItem: RankItem, newItem: RankItem): Boolean {
                // Items match only when fully equal. Contents are then compared by `id` alone.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: RankItem, newItem: RankItem): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankVH {
        return RankVH(LayoutInflater.from(parent.context).inflate(R.layout.item_rank, parent, false))
    }

    override fun onBindViewHolder(holder: RankVH, position: Int) {
        val item = getItem(position)

        holder.id.text = item.sort.toString()
        holder.nick.text = item.nickname
        // Step text is set only when `data` is non-null and non-empty, with the 步 suffix appended.
        item.data?.let {
            if (it.isNotEmpty())
                holder.step.text = "${item.data}步"
        }
        // A missing avatar uses the local default directly instead of attempting a load.
        if (item.avatar.isNullOrEmpty()) {
            holder.logo.setImageResource(R.drawable.icon_rank_default)
        } else {
            holder.logo.loadUrl(
                item.avatar ?: "",
                holder.itemView.context.getDrawable(R.drawable.icon_rank_default),
                holder.itemView.context.getDrawable(R.drawable.icon_rank_default),
                true
            )
        }
    }
}
