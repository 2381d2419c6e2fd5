/*
 * Binds a contact list grouped under index titles, where exactly one contact row is shown as
 * selected. Title rows use IndexVH and contact rows use ContentVH. The selection is kept as a
 * single position field. Each click updates that field, reports the contact through
 * selectedListener, then redraws every row so that only the matching row shows its check mark.
 */
package com.zalvilio.manage.ui.short_number.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.UserContacts
import com.zalvilio.manage.ui.contacts.entity.ContactsIndexableEntity
import com.selravia.yinling.R
import me.yokeyword.indexablerv.IndexableAdapter

class ContactSelectAdapter constructor() :
    IndexableAdapter<ContactsIndexableEntity>() {
    /**
     * Set only by the context constructor. When it is null, avatars are never loaded.
     */
    private var mContext: Context? = null
    constructor(context: Context): this(){
        mContext=context
    }
    /**
     * Starts at 0, so the first row is drawn as selected before any click. The value is a
     * RecyclerView layout position, not an index into the item list.
     */
    private var selectPosition: Int = 0
    private var tempPosition: Int = -1
    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_contact_header, parent, false)
        return IndexVH(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_contact_select, parent, false)
        return ContentVH(view)
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, title: String?) {
        val vh = holder as IndexVH
        vh.header.text = title
    }


    override fun onBindContentViewHolder(
        holder: RecyclerView.ViewHolder?,
        item: ContactsIndexableEntity?
    ) {
        val position = holder?.adapterPosition
        if (item != null) {
            val vh = holder as ContentVH
            vh.name.text = item.user.name
            vh.phone.text = item.user.phone
            // With the no-argument constructor this is skipped, so the avatar view keeps whatever
            // image it already had.
            if (mContext!=null) {
                loadUrl(
                    vh.avatar,
                    item.user.avatar,
                    mContext?.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                    mContext?.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                    true
                )
            }
            // Holders are recycled, so the selected state and the visibility of the check mark
            // must be set on every bind. Otherwise a reused row could keep an old check mark.
            vh.itemView.setSelected(vh.layoutPosition == selectPosition)
            if (vh.itemView.isSelected) {
                vh.select.visibility = View.VISIBLE
            }else
            {
                vh.select.visibility = View.GONE
            }
            // notifyDataSetChanged rebinds all rows, which clears the mark on the row that was
            // selected before.
            vh.itemView.setOnClickListener{
                tempPosition=selectPosition
                selectPosition=vh.layoutPosition
                selectedListener?.invoke(item.user)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Receives the tapped contact's user. It is called before the list redraws.
     */
    var selectedListener:((UserContacts?)->Unit)?=null


}
