package com.zalvilio.manage.ui.complaint.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.NewMigrationItem
import com.zalvilio.manage.util.RoundImageView
import com.selravia.yinling.R

/**
 * Rows match by userId and compare contents with NewMigrationItem equality, so an item whose
 * fields change keeps its row and is rebound.
 */
class MigrationItemAdapter : androidx.recyclerview.widget.ListAdapter<
        NewMigrationItem, MigrationItemAdapter.MigrationAdapterVH>(diff) {

    var clickListener: ((NewMigrationItem) -> Unit)? = null

    class MigrationAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
        val serial: TextView = view.findViewById(R.id.serial)
        val phoneView: TextView = view.findViewById(R.id.phone)
        val btnMigrate: Button = view.findViewById(R.id.btn_migrate)
        /**
         * This id comes from the widget module's resources, not this app's R.
         */
        val avatar: RoundImageView = view.findViewById(com.calvemex.widget.R.id.avatar)
        companion object {
            fun create(parent: ViewGroup): MigrationAdapterVH {
                val inflater = LayoutInflater.from(parent.context)
                return MigrationAdapterVH(inflater.inflate(R.layout.item_migration_phone, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: MigrationAdapterVH, position: Int) {
        val item = getItem(position)
        // serial shows userId while phoneView shows name.
        holder.serial.text = item.userId
        holder.phoneView.text = item.name
        // Each bind sets a listener with this item captured. clickListener is read at tap time, so
        // assigning it after binding still works.
        holder.btnMigrate.setTapListener{
            clickListener?.invoke(item)
        }
        // Default icon is used both as placeholder and as error image
        val drawable: Drawable? = holder.avatar.context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default)
        holder.avatar.loadUrl(
            item.avatar,
            drawable, drawable, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MigrationAdapterVH {
        return MigrationAdapterVH.create(parent)
    }

    companion object {
        val diff = object : DiffUtil.ItemCallback<NewMigrationItem>() {
            override fun areContentsTheSame(oldItem: NewMigrationItem, newItem: NewMigrationItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: NewMigrationItem, newItem: NewMigrationItem): Boolean {
                return oldItem.userId == newItem.userId
            }
        }
    }
}
