/*
 * Caches the views of a menu header row for MenuHeaderAdapter. Its ids come from three resource
 * packages, and each id must exist in the inflated layout or the lookup returns null.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.adlibrary.R

class MenuHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val rootLinear = itemView.findViewById<LinearLayout>(R.id.root_linear)
    val containerLinear = itemView.findViewById<LinearLayout>(com.selravia.yinling.R.id.container_linear)

    val tv = itemView.findViewById<TextView>(com.selravia.yinling.R.id.display_name)
    val img = itemView.findViewById<ImageView>(com.calvemex.widget.R.id.avatar)
    val red = itemView.findViewById<TextView>(com.selravia.yinling.R.id.unread_count)
    val line = itemView.findViewById<View>(R.id.line)
}
