/*
 * Holds the views of one item_fence_set row, looked up once when the holder is created, so that
 * FenceSetAdapter can set text, switch state and listeners on each bind.
 */
package com.zalvilio.manage.ui.geo.adapter

import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class FenceVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title = itemView.findViewById<TextView>(R.id.fence_title)
    var address = itemView.findViewById<TextView>(R.id.fence_address)
    var delete = itemView.findViewById<Button>(R.id.fence_delete)
    var switch = itemView.findViewById<Switch>(R.id.fence_switch)
    /**
     * The whole row, which takes the item tap.
     */
    var layout = itemView.findViewById<ConstraintLayout>(R.id.fence_layout)
}
