/*
 * Shows the child entries of one menu group, each with a title, an icon and a new-item tip mark,
 * and passes the tapped entry to listener.
 */
package com.zalvilio.manage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvilio.manage.entity.HomeChildMenu
import com.selravia.yinling.R

class HomeChildMenuAdapter(var menuList: List<HomeChildMenu>) :
    RecyclerView.Adapter<MenuChildHolder>() {

    var listener: ((HomeChildMenu) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuChildHolder {
        return MenuChildHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_menu_child,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MenuChildHolder, position: Int) {
        val menu = menuList[position]
        holder.title.text = menu.title
        holder.icon.setImageResource(menu.drawable)
        // The tip mark shows only when newTip is true; any other value hides it.
        holder.tip.isVisible = menu.newTip == true
        // listener is read at tap time, so it may be set or replaced after binding.
        holder.itemView.setOnClickListener {
            listener?.invoke(menu)
        }
    }

    override fun getItemCount() = menuList.size

}
