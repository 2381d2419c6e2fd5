/*
 * Binds disable periods to list rows, and each row shows a time range, a weekday label and an
 * on/off switch. DiffUtil matches rows by id and compares them by equality, so a submitted list
 * redraws only the rows that changed. The hosting screen supplies clickListener and checkListener.
 * The switch handler writes the new status into the item before it calls checkListener, and it
 * reverts the switch when AdminUtil.checkStatus() fails.
 */
package com.zalvilio.manage.ui.disable.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.UserDisableTime
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R

class AppLockAdapter : ListAdapter<UserDisableTime, AppLockAdapter.AppLockAdapterVH>(diff) {
    /**
     * Called with the tapped row's item; while this is null, taps on a row do nothing.
     */
    var clickListener: ((UserDisableTime) -> Unit)? = null
    /**
     * Receives the item and the switch's new checked state, after item.status has already been set
     * to match that state.
     */
    var checkListener: ((UserDisableTime, Boolean) -> Unit)? = null

    companion object {
        val diff = object : DiffUtil.ItemCallback<UserDisableTime>() {
            override fun areItemsTheSame(
                oldItem: UserDisableTime,
                newItem: UserDisableTime
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: UserDisableTime,
                newItem: UserDisableTime
            ): Boolean {
                return oldItem == newItem
            }

        }
    }


    var everyDayStr = ""

    // Maps weekday digits to their display names
    private val romeChar = mapOf(
        '1' to "周一",
        '2' to "周二",
        '3' to "周三",
        '4' to "周四",
        '5' to "周五",
        '6' to "周六",
        '7' to "周日"
    )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppLockAdapterVH {
        everyDayStr = parent.context.resources.getString(R.string.every_day)
        return AppLockAdapterVH.create(parent)
    }

    override fun onBindViewHolder(holder: AppLockAdapterVH, position: Int) {
        val item = getItem(position)
        // A status that is null or any value other than 1 shows the switch as off.
        val status = item.status != null && item.status == 1
        if (holder.switchBtn.isChecked != status) {
            holder.switchBtn.isChecked = status
        }
        holder.timeQuantum.text = item.beginTime + " - " + item.endTime

        holder.itemView.setOnClickListener {
            clickListener?.invoke(item)

        }

        // By the time this runs, the Switch has already flipped, so isChecked is the state the
        // user chose. A failed check flips it back. With no checkListener, the switch stays
        // flipped while item.status is left unchanged.
        holder.switchBtn.setOnClickListener {
            MMKVManage.getCurrentBind()
            if (AdminUtil.checkStatus()) {
                if (checkListener != null) {
                    if (holder.switchBtn.isChecked) {
                        item.status = 1
                    } else {
                        item.status = 0
                    }
                    checkListener?.invoke(item, holder.switchBtn.isChecked)
                }
            } else {
                // Not allowed to change it: undo the toggle
                holder.switchBtn.isChecked = !holder.switchBtn.isChecked
            }


        }

        // A weekDay that is null, empty or "0" shows the not-set label. Only the exact string
        // "1,2,3,4,5,6,7" shows the every-day label, so a full week in any other order falls
        // through to the last branch.
        if (item.weekDay.isNullOrEmpty()) {
            holder.date.text = "未设置"
        } else if ("1,2,3,4,5,6,7".equals(item.weekDay, false)) {
            holder.date.text = "每天"
        } else if (item.weekDay == "0") {
            holder.date.text = "未设置"
        } else {
            var result = ""
            // Each comma-separated part is looked up by its first character and followed by "、",
            // and the trailing separator is then cut off; for example, "1,3,5" gives "周一、周三、周五".
            item.weekDay!!.split(",").forEach {
                result += (romeChar[it.toCharArray()[0]] + "、")
            }
            result = result.substring(0, result.length - 1)
            holder.date.text = result
        }
    }


    class AppLockAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
        val timeQuantum: TextView = view.findViewById(R.id.time_quantum)
        val switchBtn: Switch = view.findViewById(R.id.switchbtn)
        val date: TextView = view.findViewById(R.id.date)

        companion object {
            fun create(parent: ViewGroup): AppLockAdapterVH {
                return AppLockAdapterVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_applock_item, parent, false)
                )
            }
        }


    }
}
