/*
 * Lists the guardians of the current binding, with each NewGuardianReceiver shown through the
 * nested GuardianAdapterVH as an avatar, a name with relation, a phone, an admin tag and a next
 * arrow. onCreateViewHolder stores the parent's context, and onBindViewHolder later uses it to
 * load drawables, so creation must come before any bind, which RecyclerView already guarantees.
 * Row taps reach clickListener only when AdminUtil.checkStatus() returns true, and they carry a
 * screen y value taken from the row.
 */
package com.zalvilio.manage.ui.geo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.NewGuardianReceiver
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R

class GuardianListAdapter: ListAdapter<NewGuardianReceiver, GuardianListAdapter.GuardianAdapterVH>(diff) {

    companion object {
        /**
         * Rows are matched by userId and contents by equals, so a guardian whose fields change is
         * rebound in place.
         */
        val diff = object: DiffUtil.ItemCallback<NewGuardianReceiver>() {
            override fun areItemsTheSame(
                oldItem: NewGuardianReceiver,
                newItem: NewGuardianReceiver
            ): Boolean {
               return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(
                oldItem: NewGuardianReceiver,
                newItem: NewGuardianReceiver
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * Gets the tapped guardian and the row's top y on screen plus 50 pixels; a row whose top sits
     * at 400 gives 450.
     */
    var clickListener: ((NewGuardianReceiver, Int) -> (Unit))? = null
    /**
     * Set in onCreateViewHolder and shared by all rows; reading it before any holder exists would
     * throw.
     */
    private lateinit var mContext: Context

    override fun onBindViewHolder(holder: GuardianAdapterVH, position: Int) {
        val data = getItem(position)
        holder.itemView.setOnClickListener {
            if (AdminUtil.checkStatus()) {
                // getLocationOnScreen fills index 0 with x and index 1 with y of the row's
                // top-left corner.
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                // data is the item captured at bind time, not one looked up at tap time.
                clickListener?.invoke(data, location[1] + 50)
            }
        }
        // A blank avatar loads no address, which cancels the holder's earlier request and shows
        // the default blue avatar. Both drawables passed are the same blue avatar.
        if (data.avatar.isNotBlank()) {
            holder.avatar.loadUrl(
                data.avatar,
                mContext.resources.getDrawable(R.drawable.icon_avatar_blue),
                mContext.resources.getDrawable(R.drawable.icon_avatar_blue),
                true
            )
        } else {
            holder.avatar.loadUrl(null, mContext.resources.getDrawable(R.drawable.icon_avatar_blue), null, true)
        }
        // A name A with relation B gives A(B), and a null name gives only (B).
        if (data.name != null) {
            holder.nickname.text = "${data.name}(${data.relationName})"
        }else{
            holder.nickname.text = "(${data.relationName})"
        }
        holder.phone.text = data.phone
        // Admin rows show the tag and hide next. On
        // other rows next shows only for an admin binding, and INVISIBLE keeps its space.
        if (data.isAdmin == 1) {
            holder.adminTag.visibility = View.VISIBLE
            holder.next.visibility = View.INVISIBLE
        } else {
            // A null binding counts as not admin here.
            if (MMKVManage.getCurrentBind()?.isAdmin == true) {
                holder.next.visibility = View.VISIBLE
            } else {
                holder.next.visibility = View.INVISIBLE
            }
            holder.adminTag.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardianAdapterVH {
        // The context is stored once per created holder and then reused for binds of every row.
        mContext = parent.context!!
        return GuardianAdapterVH.create(parent)
    }

    class GuardianAdapterVH(view: View): RecyclerView.ViewHolder(view) {
        companion object {
            /**
             * Inflates item_guardian without attaching it, since RecyclerView adds the view to the
             * parent itself.
             */
            fun create(parent: ViewGroup): GuardianAdapterVH {
                return GuardianAdapterVH(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_guardian, parent, false)
                )
            }
        }

        /**
         * The avatar id comes from the com.calvemex.widget resources, and the others from the app's
         * resources.
         */
        val avatar = itemView.findViewById<ImageView>(com.calvemex.widget.R.id.avatar)
        val nickname = itemView.findViewById<TextView>(R.id.nickname)
        val phone = itemView.findViewById<TextView>(R.id.phone)
        val adminTag = itemView.findViewById<TextView>(R.id.admin_tag)
        val next = itemView.findViewById<ImageView>(R.id.img_next)
    }

}
