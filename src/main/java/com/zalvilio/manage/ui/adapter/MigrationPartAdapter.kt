/*
 * Shows migration parts in two modes: a selection mode where each row has a checkbox, and a
 * progress mode where only checked rows stay visible. In progress mode each visible row shows a
 * progress view until its status becomes 1, then a completion mark. Ticking a checkbox writes the
 * new state into the item itself and passes that item to checkListener. Call initProgressView once
 * when migration starts, then updateProgressView after item statuses change; both redraw every
 * row.
 */
package com.zalvilio.manage.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvilio.manage.entity.MigrationStatusPart
import com.selravia.yinling.R

class MigrationPartAdapter : ListAdapter<MigrationStatusPart, MigrationItemAdapterVH>(diff) {

    /**
     * Called with the item after its isChecked field has already been updated from the checkbox.
     */
    var checkListener: ((MigrationStatusPart) -> Unit)? = null

    /**
     * False means selection mode; only initProgressView sets it, and nothing here sets it back to
     * false.
     */
    var isInProgress = false;

    companion object {
        /**
         * Rows are matched by serverStr; contents compare with the item's equals plus serverStr.
         */
        val diff = object : DiffUtil.ItemCallback<MigrationStatusPart>() {
            override fun areItemsTheSame(oldItem: MigrationStatusPart, newItem: MigrationStatusPart): Boolean {
                return oldItem.serverStr == newItem.serverStr
            }

            override fun areContentsTheSame(oldItem: MigrationStatusPart, newItem: MigrationStatusPart): Boolean {
                return oldItem == newItem && oldItem.serverStr == newItem.serverStr
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MigrationItemAdapterVH {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_migration_part, parent, false)
        return MigrationItemAdapterVH(inflater)
    }

    override fun onBindViewHolder(holder: MigrationItemAdapterVH, position: Int) {
        val item = getItem(position)
        if (isInProgress) {
            // isChecked is nullable and null counts as unchecked, so those rows are hidden in
            // progress mode.
            if (item.isChecked == true) {
                holder.partRoot.visibility = View.VISIBLE
                // Status 1 shows the completion mark; every other value, including 0, shows the
                // progress view.
                when(item.status) {
                    1 -> {
                        holder.isComplete.visibility =  View.VISIBLE
                        holder.progress.visibility = View.GONE
                        holder.checkBox.visibility = View.GONE
                    }
                    else -> {
                        holder.checkBox.visibility = View.GONE
                        holder.isComplete.visibility = View.GONE
                        holder.progress.visibility = View.VISIBLE
                    }
                }

            } else {
                holder.partRoot.visibility = View.GONE
            }
        } else {
            holder.isComplete.visibility = View.GONE
            holder.checkBox.visibility = View.VISIBLE
            holder.progress.visibility = View.GONE
        }
        holder.migrationStr.text = item.migrationTxt
        // Cleared first so that setting isChecked on a recycled holder does not fire the previous
        // item's listener.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = item.isChecked == true
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
            checkListener?.invoke(item)
        }
    }

    fun initProgressView() {
        isInProgress = true
        // A full refresh is used because the mode change affects every row.
        notifyDataSetChanged()
    }

    fun updateProgressView() {
        notifyDataSetChanged()
    }
}
