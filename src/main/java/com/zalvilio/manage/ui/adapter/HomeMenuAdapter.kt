/*
 * Shows the home screen's menu groups, each as a titled block holding a grid of child entries
 * served by HomeChildMenuAdapter. The first group titled "健康守护" is left out: getItemCount drops it
 * and onBindViewHolder skips its index. Each bind builds a new child adapter and grid and hands on
 * the listener as it stands then, so a listener set later reaches a group only once it is bound
 * again. changeItemTip edits tip flags in place and redraws everything.
 */
package com.zalvilio.manage.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvilio.manage.entity.HomeChildMenu
import com.zalvilio.manage.entity.HomeMenu
import com.selravia.yinling.R

class HomeMenuAdapter(
    var menuList: List<HomeMenu>
) : RecyclerView.Adapter<MenuHolder>() {

    var listener: ((HomeChildMenu) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        return MenuHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_menu,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        // When getItemCount has dropped one entry, positions from that entry on shift by one.
        // The dropped group is then never bound and the last index still stays in range.
        val hiddenIndex = menuList.indexOfFirst { it.title == "健康守护" }
        // With four groups and the hidden one at index 1, the count is 3 and positions 0, 1, 2
        // read groups 0, 2, 3.
        val menu = if (hiddenIndex < 0 || position < hiddenIndex) {
            menuList[position]
        } else {
            menuList[position + 1]
        }
        // A group with a null or empty title shows no title row.
        if (TextUtils.isEmpty(menu.title)) {
            holder.title.isGone = true
        } else {
            holder.title.isVisible = true
            holder.title.text = menu.title
        }
        val adapter = HomeChildMenuAdapter(menu.childMenus)
        holder.recyclerView.adapter = adapter
        holder.recyclerView.layoutManager =
            GridLayoutManager(holder.itemView.context, menu.gridNum)
        adapter.listener = listener
    }

    /**
     * Only one group is dropped even if several carry the title, matching the single index skipped
     * in binding.
     */
    override fun getItemCount(): Int {
        var hidden = false
        for (i in menuList.indices) {
            if (menuList[i].title == "健康守护") {
                hidden = true
                break
            }
        }
        return if (hidden) {
            menuList.size - 1
        } else {
            menuList.size
        }
    }

    /**
     * Sets the flag on every child entry with a matching title in any group. The full refresh
     * rebinds each group, which builds new child adapters that show the changed flags.
     */
    fun changeItemTip(title:String,newTip:Boolean){
        for (homeMenu in menuList) {
            for (menu in homeMenu.childMenus) {
                if (menu.title == title){
                    menu.newTip=newTip
                }
            }
        }
        notifyDataSetChanged()
    }

}
