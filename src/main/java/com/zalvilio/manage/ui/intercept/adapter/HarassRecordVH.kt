/*
 * Holds a log row's phone, category and time text views, found once by id so each later bind
 * reuses them.
 */
package com.zalvilio.manage.ui.intercept.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class HarassRecordVH(view: View) : RecyclerView.ViewHolder(view) {
    val tvPhone: TextView = view.findViewById(R.id.tv_phone)
    val tvHarassCall: TextView = view.findViewById(R.id.tv_harass_call)
    val tvCreateTime: TextView = view.findViewById(R.id.tv_create_time)
}
