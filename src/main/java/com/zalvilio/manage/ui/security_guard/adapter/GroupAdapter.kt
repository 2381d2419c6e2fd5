/*
 * Shows GroupInfo entries as rows with an avatar and a name, using default_group_head as the image
 * fallback. A tap on a row passes that row's GroupInfo to listener.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ItemGroupBinding

class GroupAdapter : RecyclerView.Adapter<GroupAdapter.Holder>() {
    var listener: ((item: GroupInfo) -> Unit)? = null
    /**
     * Assigning a new list does not refresh the view; the caller must call a notify method
     * afterwards.
     */
    var list:List<GroupInfo> = listOf()
    inner class Holder(var viewBinding: ItemGroupBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        var viewBinding =
            ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(viewBinding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item  = list[holder.adapterPosition]
        holder.viewBinding.groupIcon.loadUrl(
            item.avatar,
            holder.itemView.context.getDrawable(R.mipmap.default_group_head),
            holder.itemView.context.getDrawable(R.mipmap.default_group_head),
            true
        )
        holder.viewBinding.name.text = item.name
        // The item is captured at bind time, but listener is read on each click, so assigning it
        // later still takes effect.
        holder.viewBinding.root.setOnClickListener {
            listener?.invoke(item)
        }
    }

}
