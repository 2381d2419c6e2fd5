/*
 * Single-choice list over a fixed string array, with one checkbox per entry. Clicking a box makes
 * it the selected entry, redraws every row so only that box stays checked, then passes its index
 * to clickListener.
 */
package com.zalvilio.manage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class RelationAdapter(val relations: Array<String>) : RecyclerView.Adapter<RelationVH>() {

    /**
     * Index of the checked entry; the default of 0 checks the first entry. If the index is out of
     * range, binding leaves each box's checked state as it was.
     */
    var selectPosition = 0

    var clickListener: ((code: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelationVH {
        val inflater =
            LayoutInflater.from(parent.context).inflate(R.layout.item_relation_child, parent, false)
        return RelationVH(inflater)
    }

    override fun onBindViewHolder(holder: RelationVH, position: Int) {
        holder.checkBox.text = relations[position]
        if (selectPosition < relations.size && selectPosition >= 0) {
            holder.checkBox.isChecked = position == selectPosition
        }
        holder.checkBox.setOnClickListener {
            // The position captured at bind stays valid because the array never changes.
            selectPosition = position
            notifyDataSetChanged()
            clickListener?.invoke(selectPosition)
        }
    }

    override fun getItemCount(): Int {
        return relations.size
    }
}
