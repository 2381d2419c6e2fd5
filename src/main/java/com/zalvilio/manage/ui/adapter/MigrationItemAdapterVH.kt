package com.zalvilio.manage.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

/**
 * progress uses the id from com.calvemex.widget's R, so the row layout must hold a view with that id.
 */
class MigrationItemAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
    val partRoot:ConstraintLayout = itemView.findViewById(R.id.part_root)
    var migrationStr: TextView = itemView.findViewById(R.id.part_txt)
    val checkBox: CheckBox = itemView.findViewById(R.id.check)
    val progress: ProgressBar = itemView.findViewById(com.calvemex.widget.R.id.progress)
    val isComplete: ImageView = itemView.findViewById(R.id.img_complete)
}
