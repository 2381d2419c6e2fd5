/*
 * Shows a list of alarms, each row with its time, an on/off switch and a line of repeat days built
 * from the comma list in repeatWeeks. ListAdapter works out list changes with the diff callback
 * below and matches rows by id. Row taps go to clickListener. Switch taps go to checkListener only
 * when AdminUtil.checkStatus() passes; otherwise the switch is flipped back.
 */
package com.zalvilio.manage.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.AlarmReceiver
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R

class AlarmClockItemAdapter :
    ListAdapter<AlarmReceiver, AlarmClockItemAdapter.AlarmItemAdapterVH>(diff) {

    /**
     * Both listeners are read when a tap happens, so they can be set or replaced after rows are
     * bound.
     */
    var clickListener: ((AlarmReceiver) -> Unit)? = null
    var checkListener: ((AlarmReceiver, Boolean) -> Unit)? = null
    var everyDayStr = ""
    /**
     * Maps the day numbers "1" to "7" onto the characters used in the repeat line, with "7" mapped
     * to "日".
     */
    val romeChar = mapOf(
        "1" to "一", "2" to "二", "3" to "三",
        "4" to "四", "5" to "五", "6" to "六",
        "7" to "日"
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmItemAdapterVH {
        everyDayStr = parent.context.resources.getString(R.string.every_day)
        return AlarmItemAdapterVH.create(parent)
    }

    override fun onBindViewHolder(holder: AlarmItemAdapterVH, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener {
            clickListener?.invoke(item)
        }
        // The Switch has already toggled itself when this click runs, so isChecked holds the new
        // state. If the check fails, inverting it restores the state shown before the tap.
        holder.switchBtn.setOnClickListener {
            MMKVManage.getCurrentBind()
            if (AdminUtil.checkStatus()) {
                checkListener?.invoke(item, holder.switchBtn.isChecked)
            } else {
                holder.switchBtn.isChecked = !holder.switchBtn.isChecked
            }
        }
        holder.timeQuantum.text = item.time
        // A usable value of 1 shows the switch on; any other value shows it off.
        holder.switchBtn.isChecked = item.usable == 1
        // repeatWeeks is a comma list of "1" to "7". Empty or "0" gives "不重复" and seven entries give
        // "每天". Anything else maps each entry and joins with "、", so "1,3,5" gives "一、三、五".
        val date = if (item.repeatWeeks.isEmpty() || item.repeatWeeks == "0") {
            "不重复"
        } else {
            val rs = item.repeatWeeks.split(",")
            if (rs.size == 7) {
                "每天"
            } else {
                var str = ""
                rs.forEach {
                    str += "${romeChar[it]}、"
                }
                str.substring(0, str.length - 1)
            }
        }
        holder.date.text = date
    }

    class AlarmItemAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): AlarmItemAdapterVH {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.layout_applock_item, parent, false)
                return AlarmItemAdapterVH(view)
            }
        }

        val timeQuantum: TextView = view.findViewById(R.id.time_quantum)
        val switchBtn: Switch = view.findViewById(R.id.switchbtn)
        val date: TextView = view.findViewById(R.id.date)
    }

    companion object {
        /**
         * Rows match by id and are redrawn only when old and new items are not equal by equals, so
         * an edited alarm with the same id updates its row in place.
         */
        val diff = object : DiffUtil.ItemCallback<AlarmReceiver>() {
            override fun areItemsTheSame(oldItem: AlarmReceiver, newItem: AlarmReceiver) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AlarmReceiver, newItem: AlarmReceiver) =
                oldItem == newItem

        }
    }
}
