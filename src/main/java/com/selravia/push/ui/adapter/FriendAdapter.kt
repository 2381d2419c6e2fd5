/*
 * Feeds an indexable, letter-sectioned friend list: title rows get IndexVH and friend rows get
 * ContentVH. Each friend row is bound with name, avatar and click callback, then styled from
 * sectionPositionList so every section draws as one rounded card. That list must be filled by the
 * caller in step with adapter positions before binding, since it is read by position with no
 * bounds check.
 */
package com.selravia.push.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libcommon.entity.FriendIndexableEntity
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.yinling.R
import me.yokeyword.indexablerv.IndexableAdapter

/**
 * Holds one SECTION_* code per adapter position; a shorter list makes onBindContentViewHolder
 * throw IndexOutOfBoundsException.
 */
class FriendAdapter(val sectionPositionList: List<Int>) : IndexableAdapter<FriendIndexableEntity>() {
    /**
     * Receives the tapped friend's userId; while null, taps do nothing.
     */
    var listener: ((userId: String) -> Unit)? = null
    
    companion object {
        /**
         * Row-shape codes read in onBindContentViewHolder; HEADER and INVALI_HEADER have no branch
         * there, so rows tagged with them keep whatever background the recycled view had.
         */
        const val SECTION_TOP = 0x0101
        const val SECTION_BOTTOM = 0x0102
        const val SECTION_ONLY_ONE = 0x0103
        const val SECTION_NORMAL = 0x0104
        const val SECTION_HEADER = 0x0105
        const val SECTION_INVALI_HEADER = 0x0106
    }
    
    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.item_friend_header, parent, false)
        return IndexVH(inflate)
    }
    
    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.item_friend, parent, false)
        return ContentVH(inflate)
    }
    
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, title: String?) {
        val vh = holder as IndexVH
        vh.header.text = title
    }
    
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: FriendIndexableEntity?) {
        // Falls back to 0 only when holder is null; the position then indexes sectionPositionList.
        val i = holder?.adapterPosition ?: 0
        entity?.also {
            val vh = holder as ContentVH
            vh.name.text = it.bindUser.showName()
            loadUrl(vh.icon, it.bindUser.avatar, vh.itemView.context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default)
                , vh.itemView.context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default), true)
            // Set again on every bind so a recycled view reports its current user, not a previous
            // one.
            vh.itemView.setOnClickListener { _ ->
                listener?.invoke(it.bindUser.userId)
            }
            vh.friendType.visibility = View.VISIBLE
            // 圆角设置
            when (sectionPositionList[i]) {
                SECTION_TOP -> {
                    vh.contentCl.setBackgroundResource(R.drawable.list_top_round_selector)
                    vh.lineTop.visibility = View.GONE
                    vh.lineBottom.visibility = View.VISIBLE
                    
                }
                SECTION_BOTTOM -> {
                    vh.contentCl.setBackgroundResource(R.drawable.list_bottom_round_selector)
                    vh.lineTop.visibility = View.GONE
                    vh.lineBottom.visibility = View.GONE
                }
                SECTION_ONLY_ONE -> {
                    vh.contentCl.setBackgroundResource(R.drawable.list_round_selector)
                    vh.lineTop.visibility = View.GONE
                    vh.lineBottom.visibility = View.GONE
                }
                // lineTop is not touched here, so it keeps its state from the row's previous bind.
                SECTION_NORMAL -> {
                    vh.contentCl.setBackgroundResource(R.drawable.list_selector)
                    vh.lineBottom.visibility = View.VISIBLE
                }
            }
        }
    }
}
