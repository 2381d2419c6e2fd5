/*
 * Looks up the four views of an item_device_info row once per holder, so DeviceAdapter can set
 * selection state, icons and name on each bind.
 */
package com.zalvilio.manage.ui.fragment.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class DeviceHolder(view: View) : RecyclerView.ViewHolder(view) {
    val llDeviceInfo = view.findViewById<LinearLayout>(R.id.ll_device_info)
    val ivChoose = view.findViewById<ImageView>(R.id.iv_choose)
    val tvName = view.findViewById<TextView>(R.id.tv_name)
    val ivCheck = view.findViewById<ImageView>(R.id.iv_check)

}
