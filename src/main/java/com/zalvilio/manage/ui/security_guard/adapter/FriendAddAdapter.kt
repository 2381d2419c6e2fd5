/*
 * Binds a list of Userinfo records into rows inflated from item_friend_add, each showing an
 * avatar, a name, an add button and a type badge. Which button style and click behaviour a row
 * gets depends on the record's state, and only state 0 makes a tap reach the listener with that
 * row's Userinfo. The adapter keeps the given list and reads it on every bind, so changes to it
 * show only after the caller notifies the adapter.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.Userinfo
import com.selravia.yinling.R

class FriendAddAdapter(
    val list: MutableList<Userinfo>
) : RecyclerView.Adapter<AddFriendVH>() {
    var listener: ((userInfo: Userinfo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddFriendVH {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_friend_add, parent, false)
        return AddFriendVH(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: AddFriendVH, position: Int) {
        val model = list[position]
        holder.icon.loadUrl(
            model.header_icon,
            holder.itemView.context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
            holder.itemView.context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default), true
        )
        // Holders are recycled, so the name is cleared first; otherwise a row with neither name
        // nor IMEI would keep the previous row's text.
        holder.name.text = ""
        if (model.name.isNullOrBlank()) {
            if (!model.imei.isNullOrBlank()) {
                // Without a name, show the last four digits of the IMEI
                model.imei?.let {
                    // Keeps the last four characters, for example "356938035643809" becomes
                    // "3809"; the IMEI needs at least four characters.
                    holder.name.text = it.substring(it.length - 4, it.length)
                }
            }
        } else {
            holder.name.text=model.name
        }
        model.state.let {
            // Only states 0 and 1 restyle the button; any other value leaves its text, colours and
            // click handler as they were.
            when(it){
                0->{
                    holder.addFriend.setText(holder.itemView.resources.getString(R.string.add))
                    holder.addFriend.setTextColor(holder.itemView.resources.getColor(com.calvemex.widget.R.color.white))
                    holder.addFriend.setBackgroundResource(R.drawable.shape_purpule_round)
                    holder.addFriend.setOnClickListener {
                        listener?.invoke(model)
                    }
                }
                1->{
                    holder.addFriend.setText(holder.itemView.resources.getString(R.string.have_added))
                    holder.addFriend.setTextColor(holder.itemView.resources.getColor(com.calvemex.widget.R.color.blue_5f7bfc))
                    holder.addFriend.setBackgroundResource(R.drawable.bg_stroke_blue_50)
                    // Removes the handler that this recycled holder may have kept from a state-0
                    // row, so an added user cannot fire the listener.
                    holder.addFriend.setOnClickListener(null)
                }
            }
        }
        // The badge is visible only when userStatus is 0, while the icon below is set from
        // userType independently.
        holder.friendType.beVisibleIf(model.userStatus==0)
        // userType 0 gets the request icon, 1 or 3 gets the phone icon, and any other value clears
        // the image.
        when(model.userType){
            0->{
                holder.friendType.setImageResource(R.drawable.friend_request)
            }
            1,3->{
                holder.friendType.setImageResource(R.mipmap.friend_phone)
            }
            else->holder.friendType.setImageDrawable(null)
        }
    }
}
