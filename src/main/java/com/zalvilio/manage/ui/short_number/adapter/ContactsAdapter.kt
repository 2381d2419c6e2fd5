/*
 * Shows a fixed list of numbered contact slots from a DiffUtil-backed ListAdapter. A slot with a
 * phone shows the name, phone and avatar. A slot without one shows an empty-slot hint instead.
 * Each row's label is the title prefix plus its 1-based position. Taps are passed to clickListener
 * with the bound position and the item.
 */
package com.zalvilio.manage.ui.short_number.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.adlibrary.R
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.FastContact

class ContactsAdapter constructor() :
    ListAdapter<FastContact, ContactsAdapter.ContactsAdapterVH>(
        diff
    ) {
    constructor(
        context: Context,
        title: String
    ) : this() {
        mContext = context
        mTitle = title
    }

    /**
     * Both fields are set only by the secondary constructor. With the no-argument constructor they
     * stay null.
     */
    private var mContext: Context? = null
    private var mTitle: String? = null
    override fun onBindViewHolder(holder: ContactsAdapterVH, position: Int) {
        val bean = getItem(position)
        // The lambda captures the position and item from this bind call.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position, bean)
        }
        // For example, the title "Key" at position 0 shows "Key1". If mTitle is null, Kotlin
        // string concatenation shows "null1".
        holder.number.text = mTitle + (position + 1)
        // A null or empty phone counts as an empty slot, even when a name is present.
        if (!bean.phone.isNullOrEmpty()) {
            holder.nameView.visibility = View.VISIBLE
            holder.phoneView.visibility = View.VISIBLE
            holder.emptyTip.visibility = View.GONE
            holder.nameView.text = bean.name
            holder.phoneView.text = bean.phone
            if (mContext != null) {
                loadUrl(
                    holder.sculpture,
                    bean.avatar,
                    mContext?.getDrawable(R.drawable.icon_default),
                    mContext?.getDrawable(R.drawable.icon_default),
                    true
                )
            }
        } else {
            holder.nameView.visibility = View.GONE
            holder.phoneView.visibility = View.GONE
            holder.emptyTip.visibility = View.VISIBLE
        }
    }

    /**
     * Receives the adapter position and item that were captured when the row was bound.
     */
    var clickListener: ((position: Int, FastContact) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsAdapterVH {
        return ContactsAdapterVH.create(
            parent
        )
    }

    class ContactsAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * All of these views must exist in item_relatives, because create always inflates that
         * layout.
         */
        val nameView: TextView = itemView.findViewById(com.selravia.yinling.R.id.name)
        val phoneView: TextView = itemView.findViewById(com.selravia.yinling.R.id.phone)
        val sculpture: ImageView = itemView.findViewById(com.selravia.yinling.R.id.sculpture)
        val number: TextView = itemView.findViewById(com.jaygoo.widget.R.id.number)
        val emptyTip: TextView = itemView.findViewById(com.selravia.yinling.R.id.empty_tip)

        companion object {
            fun create(parent: ViewGroup): ContactsAdapterVH {
                val view = LayoutInflater.from(parent.context)
                    .inflate(com.selravia.yinling.R.layout.item_relatives, parent, false)

                return ContactsAdapterVH(
                    view
                )
            }
        }
    }

    companion object {
        /**
         * Decides how submitted lists are compared and animated.
         */
        val diff = object : DiffUtil.ItemCallback<FastContact>() {
            override fun areItemsTheSame(oldItem: FastContact, newItem: FastContact): Boolean {
                // Items are treated as the same slot when their idx values are equal.
                return oldItem.idx == newItem.idx
            }

            override fun areContentsTheSame(oldItem: FastContact, newItem: FastContact): Boolean {
                // Uses FastContact equality to decide whether a matching slot needs to be rebound.
                return oldItem == newItem
            }
        }
    }

}
