/*
 * Holds the views of one supervised-app row, looked up once when the holder is created so
 * RegulationAppAdapter's binds can reuse them.
 */
package com.zalvilio.manage.ui.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class RegulationItemAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The adapter changes both buttons' labels, colors and actions with its mode.
     */
    var btnFirst: Button = itemView.findViewById(R.id.btn_first)
    var btnSecond: Button = itemView.findViewById(R.id.btn_second)
    val apkName: TextView = itemView.findViewById(R.id.apk_name)
    val apkDuration: TextView = itemView.findViewById(R.id.apk_duration)
    val apkIcon: ImageView = itemView.findViewById(R.id.icon_app)
}
