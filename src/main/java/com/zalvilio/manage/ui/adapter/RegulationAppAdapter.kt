/*
 * Lists supervised apps in one of three modes chosen with setRegulation, and each mode gives the
 * two row buttons their own labels, colors and action codes. A tap passes an action code and the
 * item's id to the listener set through setListener. That listener must be set before any tap,
 * because it is invoked with !!. The mode with any value other than 0 or 1 also shows each app's
 * usage duration. The context is captured while rows are created and is later used to load the
 * icon drawables.
 */
package com.zalvilio.manage.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.AppSupervision
import com.selravia.yinling.R

class RegulationAppAdapter : ListAdapter<AppSupervision, RegulationItemAdapterVH>(diff) {
    /**
     * Set in onCreateViewHolder, which always runs before any bind, so onBindViewHolder can use
     * it.
     */
    private lateinit var mContext :Context

    /**
     * 0 and 1 select their own layouts, and any other value selects the third; the default is 0.
     */
    private var listType : Int = 0

    /**
     * Receives the action code and the tapped item's id.
     */
    private var btnListener: (( Int, String) -> Unit)? = null

    companion object {
        /**
         * Rows are matched by id; contents compare with the item's equals plus appId.
         */
        val diff = object : DiffUtil.ItemCallback<AppSupervision>() {
            override fun areItemsTheSame(oldItem: AppSupervision, newItem: AppSupervision): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AppSupervision, newItem: AppSupervision): Boolean {
                return oldItem == newItem && oldItem.appId == newItem.appId
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegulationItemAdapterVH {
        mContext = parent.context
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_supervision, parent, false)
        return RegulationItemAdapterVH(inflater)
    }

    override fun onBindViewHolder(holder: RegulationItemAdapterVH, position: Int) {
        val item = getItem(position)
        // The mode is read at tap time, not at bind time. Each button sends the code that matches
        // its label: 0 with 无限制, 1 with 禁用, 2 with 限时. For example, in mode 1 the first button
        // shows 无限制 and sends 0.
        holder.btnFirst.setTapListener{
            if (listType == 0) {
                btnListener!!.invoke(2,item.id)
            } else if (listType == 1) {
                btnListener!!.invoke(0,item.id)
            } else {
                btnListener!!.invoke(0,item.id)
            }
        }
        holder.btnSecond.setTapListener {
            if (listType == 0) {
                btnListener!!.invoke(1,item.id)
            } else if (listType == 1) {
                btnListener!!.invoke(2,item.id)
            } else {
                btnListener!!.invoke(1,item.id)
            }
        }
        // Labels, backgrounds and text colors are set again on each bind, so a recycled row never
        // keeps another mode's look.
        if (listType == 0) {
            holder.btnFirst.text = "限时"
            holder.btnFirst.setTextColor(Color.parseColor("#ffffff"))
            holder.btnFirst.setBackgroundResource(R.drawable.bg_shape_blue)
            holder.btnSecond.text = "禁用"
            holder.btnSecond.setBackgroundResource(R.drawable.bg_shape_gray)
            holder.btnSecond.setTextColor(Color.parseColor("#9797B3"))
            holder.apkDuration.visibility = View.GONE
        } else if (listType == 1){
            holder.btnFirst.text = "无限制"
            holder.btnFirst.setBackgroundResource(R.drawable.bg_shape_green)
            holder.btnFirst.setTextColor(Color.parseColor("#ffffff"))
            holder.btnSecond.text = "限时"
            holder.btnSecond.setBackgroundResource(R.drawable.bg_shape_blue)
            holder.btnSecond.setTextColor(Color.parseColor("#ffffff"))
            holder.apkDuration.visibility = View.GONE
        } else {
            holder.btnFirst.text = "无限制"
            holder.btnFirst.setBackgroundResource(R.drawable.bg_shape_green)
            holder.btnFirst.setTextColor(Color.parseColor("#ffffff"))
            holder.btnSecond.text = "禁用"
            holder.btnSecond.setBackgroundResource(R.drawable.bg_shape_gray)
            holder.btnSecond.setTextColor(Color.parseColor("#9797B3"))
            // useDuration is in minutes. Under 60 it shows as minutes alone; otherwise as hours
            // plus the remainder, e.g. 135 gives "2小时15分钟". With a null value the duration view is
            // hidden.
            if (item.useDuration != null) {
                if (item.useDuration!! < 60) {
                    holder.apkDuration.text = "${item.useDuration}分钟"
                } else {
                    holder.apkDuration.text = (item.useDuration!! /60).toString()+"小时"+ (item.useDuration!! %60).toString()+"分钟"
                }
                holder.apkDuration.visibility = View.VISIBLE
            } else {
                holder.apkDuration.visibility = View.GONE
            }
        }
        holder.apkName.text = item.appName
        // The same menu_supervision drawable is passed for both drawable arguments.
        holder.apkIcon.loadUrl(
            item.adminImage,
            mContext.getDrawable(R.drawable.menu_supervision),
            mContext.getDrawable(R.drawable.menu_supervision),
            false
        )
    }

    /**
     * Only stores the mode, so rows that are already bound keep their old labels until they are
     * bound again.
     */
    fun setRegulation(type:Int) {
        listType = type
    }

    fun setListener(listener : ( Int, String) -> Unit) {
        btnListener = listener
    }
}
