/*
 * Holds the row views, looked up once for each inflated item_call_log layout, so CallLogsAdapter
 * can bind without repeated findViewById calls.
 */
package com.zalvilio.manage.ui.contacts.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class CallLogsAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
    val ivCallType = view.findViewById<ImageView>(R.id.iv_call_type)
    val tvPhone = view.findViewById<TextView>(R.id.tv_phone)
    val tvCallStatus = view.findViewById<TextView>(R.id.tv_call_status)
    val tvCreateTime = view.findViewById<TextView>(R.id.tv_create_time)
    val tvHarassCall = view.findViewById<TextView>(R.id.tv_harass_call)
    /**
     * The checkbox id comes from the com.lxj.xpopup R class, so item_call_log must use that id.
     */
    val checkBox = view.findViewById<CheckBox>(com.lxj.xpopup.R.id.checkbox)
}
