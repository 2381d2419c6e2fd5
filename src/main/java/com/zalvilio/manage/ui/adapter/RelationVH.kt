package com.zalvilio.manage.ui.adapter

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.widget.R

class RelationVH(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The id comes from com.calvemex.widget.R, not the app's R.
     */
    val checkBox: CheckBox = view.findViewById(R.id.check_view)
}
