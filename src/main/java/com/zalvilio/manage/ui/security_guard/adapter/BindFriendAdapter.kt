/*
 * Shows friends in an indexed list with letter headers, built on IndexableAdapter from
 * indexablerv. Header rows put the title into an IndexVH. Content rows put a
 * BinderFriendIndexableEntity into a ContentVH and style it by the section code that
 * sectionPositionList holds for the row's adapter position. A row tap passes the wrapped
 * BinderFriend to listener.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.BinderFriend
import com.zalvilio.manage.entity.BinderFriendIndexableEntity
import com.selravia.yinling.R
import me.yokeyword.indexablerv.IndexableAdapter
import timber.log.Timber

/**
 * sectionPositionList holds one SECTION_ code per adapter position. Content rows read it by index
 * when they bind, so it must have an entry for every position that reaches
 * onBindContentViewHolder.
 */
class BindFriendAdapter(val sectionPositionList: List<Int>) :
    IndexableAdapter<BinderFriendIndexableEntity>() {

    // Place of an item within its section, used to pick its background and divider lines
    companion object{
        const val SECTION_TOP = 257
        const val SECTION_BOTTOM = 258
        const val SECTION_ONLY_ONE = 259
        const val SECTION_NORMAL = 260
        const val SECTION_HEADER = 261
        const val SECTION_INVALI_HEADER = 262
    }

    /**
     * The owner sets this to react to a row tap; while it is null, taps do nothing.
     */
    var listener: ((BinderFriend) -> Unit)? = null


    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent?.getContext()).inflate(R.layout.item_friend_header, parent, false)
        return IndexVH(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent?.getContext()).inflate(R.layout.item_friend, parent, false)
        return ContentVH(view)
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, title: String?) {
        (holder as IndexVH).header.text = title
        Timber.d("p1 = $title")
    }

    /**
     * SECTION_TOP gives the top-rounded background with only the bottom divider. SECTION_BOTTOM
     * and SECTION_ONLY_ONE hide both dividers, and SECTION_NORMAL shows the bottom divider. Any
     * other code leaves the background and dividers as the recycled view had them.
     */
    override fun onBindContentViewHolder(
        vh: RecyclerView.ViewHolder?,
        friend: BinderFriendIndexableEntity?
    ) {
        // If vh is null, the position falls back to 0.
        val position = vh?.adapterPosition?: 0
        friend?.let {
            val vh = vh as ContentVH
            vh.name.text = friend.binderFriend.showRelative()
            vh.icon.loadUrl(
                    friend.binderFriend.avatar,
                    vh.itemView.context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                    vh.itemView.context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                    true)
            vh.itemView.setOnClickListener { listener?.invoke(friend.binderFriend) }

            // The type image shows only for friendType 0 and is hidden for every other value.
            if (friend.binderFriend.friendType == 0) {
                vh.friendType.visibility = View.VISIBLE
            } else {
                vh.friendType.visibility = View.GONE
            }

            when (sectionPositionList[position]){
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
                SECTION_NORMAL -> {
                    vh.contentCl.setBackgroundResource(R.drawable.list_selector)
                    vh.lineBottom.visibility = View.VISIBLE
                }
            }

        }
    }
}
