/*
 * Binds GroupInfo rows to item_search_group views. setList replaces the adapter's private copy of
 * the rows, while getItemCount and onBindViewHolder read that copy. Each bound row gets its own
 * tap handler that routes to the chat screen with the group's id as to_uid and the GROUP_CHAT
 * type. setList does not notify, so the caller must call a notify method after it.
 */
package com.selravia.push.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ItemSearchGroupBinding

/**
 * Groups found by the friend search (and the group list of the friend tab): avatar and name; a tap
 * opens the group chat. Callers change the rows with setList and then notify the adapter.
 */
class SearchGroupAdapter(var context: Context) : RecyclerView.Adapter<SearchGroupAdapter.Holder>() {

    /**
     * The adapter's own copy, so later changes to the caller's list do not show until setList runs
     * again.
     */
    private val list = arrayListOf<GroupInfo>()

    inner class Holder(var viewBinding: ItemSearchGroupBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Clears before adding, so each call replaces all rows; an empty list empties the adapter.
     */
    fun setList(groups: List<GroupInfo>) {
        list.clear()
        list.addAll(groups)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemSearchGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val group = list[position]
        // The same drawable is passed to loadUrl in both placeholder positions, and it is read
        // again on every bind.
        val defaultHead = AppCompatResources.getDrawable(context, R.mipmap.default_group_head)
        loadUrl(holder.viewBinding.friendIcon, group.avatar, defaultHead, defaultHead, true)
        holder.viewBinding.name.text = group.name
        // The handler captures this row's group, so a recycled holder gets a fresh handler on each
        // bind.
        holder.itemView.setTapListener {
            // to_uid goes as a string, the same way SessionFragment opens this route with
            // session.to_id.
            ARouter.getInstance().build("/push/ChatActivity")
                .withString("to_uid", group.id.toString())
                .withInt("chat_type", ChatType.GROUP_CHAT.value)
                .navigation()
        }
    }
}
