/*
 * Shows a fixed list of TempHelpMenu entries in a RecyclerView, inflating item_temp_help rows held
 * by TmepVH and filling each from the entry at its position.
 */
package com.zalvilio.manage.ui.health.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvilio.manage.ui.health.enity.TempHelpMenu
import com.selravia.yinling.R
import org.jetbrains.anko.setTextColorResource

class TempAdapter(val tempList: MutableList<TempHelpMenu>) :
    RecyclerView.Adapter<TmepVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TmepVH {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_temp_help, parent, false)
        return TmepVH(v)
    }

    override fun onBindViewHolder(holder: TmepVH, position: Int) {
        holder.apply {
            val item = tempList[position]
            // One resource id, item.color, serves both as the line's background drawable and as
            // the text colour of between, so it must resolve as both.
            line.background = itemView.context.getDrawable(item.color)
            title.text = item.title
            between.text = item.between
            between.setTextColorResource(item.color)
            tip.text = item.tip
        }
    }

    override fun getItemCount(): Int {
        return tempList.size
    }

}
