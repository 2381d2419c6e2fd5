/*
 * Shows place suggestions from a Baidu suggestion search in a RecyclerView, one row per
 * SuggestionInfo, and reports taps through an optional callback. The list is replaced through
 * ListAdapter's submitList, and the diff callback in the companion decides which rows are kept and
 * which are rebound. Each bind fills the two text views of a SugSearchVH and installs a click
 * handler that looks up the tapped entry when the tap happens.
 */
package com.zalvilio.manage.ui.geo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.SuggestionResult
import com.selravia.yinling.R

class SugSearchAdapter : ListAdapter<SuggestionResult.SuggestionInfo, SugSearchVH>(diff){
    companion object{
        val diff = object : DiffUtil.ItemCallback<SuggestionResult.SuggestionInfo>(){
            override fun areContentsTheSame(
                oldItem: SuggestionResult.SuggestionInfo,
                newItem: SuggestionResult.SuggestionInfo
            ): Boolean {
                // Rows with a matching uid count as unchanged and are not rebound, even if their
                // key or address differ.
                return oldItem.uid == newItem.uid
            }

            override fun areItemsTheSame(
                oldItem: SuggestionResult.SuggestionInfo,
                newItem: SuggestionResult.SuggestionInfo
            ): Boolean {
                // Identity relies on SuggestionInfo's own == comparison.
                return oldItem == newItem
            }
        }
    }

    /**
     * Set by the host screen; while it is null, taps do nothing.
     */
    var clickListener:((SuggestionResult.SuggestionInfo)->Unit)?=null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SugSearchVH {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_sug, parent, false)
        return SugSearchVH(inflate)
    }

    override fun onBindViewHolder(holder: SugSearchVH, position: Int) {
        getItem(position).apply {
            holder.apply {
                sugName.text=key
                sugAddress.text=address
                itemView.setOnClickListener {
                    // The item is read at click time, not captured at bind, so a row that has
                    // moved reports its current entry; a row being removed has none.
                    val pos = holder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    clickListener?.invoke(getItem(pos))
                }
            }
        }

    }
}
