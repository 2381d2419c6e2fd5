package com.zalvilio.manage.ui.sms.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

/**
 * Views are looked up once per holder, so binding does no per-row findViewById.
 */
class DeviceSmsAdapterVH(view: View) : RecyclerView.ViewHolder(view) {

    val phone: TextView = view.findViewById(R.id.phone)
    val time: TextView = view.findViewById(R.id.time)
    val content: TextView = view.findViewById(R.id.content)
    val body: View = view.findViewById(R.id.body)
    val check: CheckBox = view.findViewById(R.id.checkbox)
}
