/*
 * Shows friend-verification requests in a RecyclerView, one row per ResponseVerify in the list it
 * is given. Every row uses the same inflated layout and VerfiyFriendFriendVH. Binding fills the
 * avatar, name, request text and status, and picks a rounded background from the row's place in
 * the list. It also wires the agree, ignore and delete buttons to callbacks the owner assigns. The
 * adapter keeps no state beyond the list and those callbacks.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.ResponseVerify
import com.selravia.yinling.R

class VerfiyFriendAdapter(val list: List<ResponseVerify>) : RecyclerView.Adapter<VerfiyFriendFriendVH>() {

    /**
     * Callbacks set by the owner for agree, ignore and delete taps; while one is null its button
     * does nothing.
     */
    var listener: ((ResponseVerify) -> Unit)? = null
    var ignorelistener: ((ResponseVerify) -> Unit)? = null
    var deletelistener: ((ResponseVerify) -> Unit)? = null


    /**
     * Rows with a non-null title report type 1 and the rest type 2, but onCreateViewHolder ignores
     * viewType and inflates the same layout for both.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].title != null) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerfiyFriendFriendVH {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_friend_verfiy, parent, false)
        return VerfiyFriendFriendVH(view)
    }


    override fun onBindViewHolder(holder: VerfiyFriendFriendVH, position: Int) {

        val entity = list[position]

        if (holder !is TitleMessageVH) {


            holder.icon.loadUrl(
                entity.head_photo,
                holder.itemView.context.getDrawable(R.drawable.icon_default),
                holder.itemView.context.getDrawable(R.drawable.icon_default),
                true
            )


            if (!entity.nick.isNullOrBlank()) {
                holder.name.text = entity.nick
            } else if (!entity.imei.isNullOrBlank()) {
                // Without a nickname the name falls back to the last four characters of imei, e.g.
                // "860012345678" shows "5678".
                holder.name.text = entity.imei!!.substring(entity.imei!!.length - 4, entity.imei!!.length)
            } else {
                holder.name.text = ""
            }

            holder.request.text = entity.requestText

            holder.friendType.let {
                it.beVisibleIf(entity.userStatus == 0)

                // The else branch clears the image so a recycled holder does not keep the icon of
                // an earlier row.
                if (entity.userType == 0) {
                    it.setImageResource(R.drawable.friend_request)
                } else if (entity.userType == 1 || entity.userType == 3) {
                    it.setImageResource(R.mipmap.friend_phone)
                } else {
                    it.setImageDrawable(null)
                }
            }





            // Only state "0" shows the agree and ignore buttons; any other state hides them and
            // shows a status text, which is blank for states other than "1" and "2".
            if (entity.state != "0") {
                holder.ignore.visibility = View.GONE
                holder.agree.visibility = View.GONE
                holder.expireTip.text = when (entity.state) {
                    "1" -> holder.itemView.context.getString(R.string.verify_agree)
                    "2" -> holder.itemView.context.getString(R.string.verify_ignore)
                    else -> ""
                }

            } else {
                holder.ignore.visibility = View.VISIBLE
                holder.agree.visibility = View.VISIBLE
                holder.expireTip.text = ""
            }


            // Position 0 is tested before the last index, so a one-row list gets the fully rounded
            // background. With three rows the backgrounds run top-round, no-round, bottom-round,
            // and only the last row hides its bottom line.
            when (position) {
                0 -> {
                    if (list.size == 1) {
                        holder.topLine.visibility = View.GONE
                        holder.bottomLine.visibility = View.GONE
                        holder.scrollView.setBackgroundResource(R.drawable.bg_common_white_stroke)
                    } else {
                        holder.topLine.visibility = View.GONE
                        holder.bottomLine.visibility = View.VISIBLE
                        holder.scrollView.setBackgroundResource(R.drawable.bg_common_white_stroke_top_round)
                    }

                }

                list.size - 1 -> {
                    holder.topLine.visibility = View.GONE
                    holder.bottomLine.visibility = View.GONE
                    holder.scrollView.setBackgroundResource(R.drawable.bg_common_white_stroke_bottom_round)
                }
                else -> {
                    holder.topLine.visibility = View.GONE
                    holder.bottomLine.visibility = View.VISIBLE
                    holder.scrollView.setBackgroundResource(R.drawable.bg_common_white_stroke_no_round)
                }

            }

            // Listeners are set on every bind so a recycled holder reports the entity it now
            // shows, not the one it was created for.
            holder.agree.setOnClickListener {
                listener?.invoke(entity)
            }
            holder.ignore.setOnClickListener {
                ignorelistener?.invoke(entity)
            }
            holder.delete.setOnClickListener {
                deletelistener?.invoke(entity)
            }

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


}
