/*
 * Header adapter for the indexable list that renders each MenuEntity as a row with a title, an
 * icon, an unread badge and a divider. It styles each row by its position, rounding the top of the
 * first row and the bottom of the last.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.utils.extension.setMargin
import com.zalvilio.manage.entity.MenuEntity
import com.rd.utils.DensityUtils
import com.selravia.yinling.R
import me.yokeyword.indexablerv.IndexableHeaderAdapter

class MenuHeaderAdapter (val context: Context,val menuList: MutableList<MenuEntity>) :
    IndexableHeaderAdapter<MenuEntity>(null, null, menuList) {
    /**
     * Type 1 keeps these holders apart from TitleHeaderAdapter, which returns 2.
     */
    override fun getItemViewType(): Int = 1
    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        var view =
            LayoutInflater.from(context).inflate(R.layout.header_watch_friend_item, parent, false)

        return MenuHeaderVH(view)
    }

    override fun onBindContentViewHolder(vh: RecyclerView.ViewHolder?, menuEntity: MenuEntity) {
        val viewHolder = vh as MenuHeaderVH

        viewHolder.tv.setText(menuEntity.titleRes)
        viewHolder.img.setImageResource(menuEntity.iconRes)
        // The badge is shown only for a positive count, though its text is set either way.
        if (menuEntity.count > 0) {
            viewHolder.red.visibility=View.VISIBLE
        }else{
            viewHolder.red.visibility=View.GONE
        }
        viewHolder.red.setText(menuEntity.count.toString())
        // The first row has no divider above it.
        viewHolder.line.visibility = if(viewHolder.adapterPosition==0) View.GONE else View.VISIBLE
        // With three entries, position 0 gets the top-rounded background and an 8 dp margin, 2
        // gets the bottom-rounded one, and 1 gets plain white. With a single entry, position 0
        // matches the first branch, so only the top rounding applies.
        when(viewHolder.adapterPosition){
            0->{
                viewHolder.rootLinear.setMargin(0,0, DensityUtils.dpToPx(8),0)
                viewHolder.containerLinear.setBackgroundResource(R.drawable.list_top_round_selector)
            }
            menuList.size-1->{
                viewHolder.rootLinear.setMargin(0,0,0,0)
                viewHolder.containerLinear.setBackgroundResource(R.drawable.list_bottom_round_selector)
            }
            else->{
                viewHolder.rootLinear.setMargin(0,0,0,0)
                viewHolder.containerLinear.setBackgroundResource(com.calvemex.widget.R.color.white)
            }
        }
    }
}
