package com.zalvilio.manage.ui.contacts.adapter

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

class ContactListAdapter() : IndexableAdapter<ContactsIndexableEntity>() {
    var clickListener: ((UserContacts) -> Unit)? = null
    var mContext: Context? = null

    /**
     * Without this constructor mContext stays null and avatars are never loaded.
     */
    constructor(context: Context) : this() {
        mContext = context
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_contact_header, parent, false)
        return IndexVH(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_contact, parent, false)
        return ContentVH(view)
    }

    override fun onBindTitleViewHolder(p0: RecyclerView.ViewHolder?, p1: String?) {
        // This cast holds only because title holders always come from onCreateTitleViewHolder.
        val holder = p0 as IndexVH
        holder.header.text = p1
    }

    override fun onBindContentViewHolder(p0: RecyclerView.ViewHolder?, p1: ContactsIndexableEntity?) {
        var position = 0
        if (p0 != null) {
            position = p0.adapterPosition
        }
        // A null entity leaves the recycled holder showing its previous contact.
        if (p1 != null) {
            val holder = p0 as ContentVH
            holder.itemView.setOnClickListener { clickListener?.invoke(p1.user) }
            holder.nameView.text = p1.user.name
            holder.phoneView.text = p1.user.phone
            // INVISIBLE keeps the view's space in the layout, so rows stay aligned.
            holder.shortPhone.visibility = View.INVISIBLE

            if (mContext != null) {
                // The same default drawable is used both as the placeholder and on a failed load.
                holder.sculpture.loadUrl(p1.user.avatar,mContext?.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default)
                    ,mContext?.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),true)
            }
        }
    }

}
