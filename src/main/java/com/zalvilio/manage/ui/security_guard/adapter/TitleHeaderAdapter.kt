/*
 * Header adapter that shows each string in menuList as a section title, inflating
 * item_friend_header and setting the text through TitleHeaderVH. It returns view type 2, which
 * keeps it apart from MenuHeaderAdapter's 1.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R
import me.yokeyword.indexablerv.IndexableHeaderAdapter

class TitleHeaderAdapter(val context: Context, val menuList: MutableList<String>) : IndexableHeaderAdapter<String>(null,null,menuList) {
    override fun getItemViewType(): Int = 2
    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        var view = LayoutInflater.from(context).inflate(R.layout.item_friend_header,parent,false)
        return  TitleHeaderVH(view)
    }

    override fun onBindContentViewHolder(vh: RecyclerView.ViewHolder?, menuEntity: String) {
        val viewHolder = vh as TitleHeaderVH
        viewHolder.tv.setText(menuEntity)
    }
}
