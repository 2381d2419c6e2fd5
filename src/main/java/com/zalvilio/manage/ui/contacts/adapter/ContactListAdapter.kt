/*
 * Binds contacts into an IndexableAdapter list, which groups ContactsIndexableEntity items under
 * index headers. Title holders show the index string, and content holders show the wrapped user's
 * name, phone and avatar. Taps hand the UserContacts, not the wrapper, to clickListener.
 */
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
    /**
     * Only the secondary constructor sets this; with the no-argument constructor, avatars are
     * never loaded.
     */
    var mContext: Context? = null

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

    override fun onBindTitleViewHolder(viewHolder: RecyclerView.ViewHolder?, indexTitle: String?) {
        val holder = viewHolder as IndexVH
        holder.header.text = indexTitle
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder?, entity: ContactsIndexableEntity?) {
        var position = 0
        if (viewHolder != null) {
            position = viewHolder.adapterPosition
        }
        if (entity != null) {
            // The cast holds for holders made by onCreateContentViewHolder.
            val holder = viewHolder as ContentVH
            holder.itemView.setOnClickListener { clickListener?.invoke(entity.user) }
            holder.nameView.text = entity.user.name
            holder.phoneView.text = entity.user.phone
            // INVISIBLE keeps the short-number view's space, so row layout stays the same.
            holder.shortPhone.visibility = View.INVISIBLE

            if (mContext != null) {
                // The same default drawable is passed for both image arguments of loadUrl.
                holder.sculpture.loadUrl(entity.user.avatar,mContext?.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default)
                    ,mContext?.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),true)
            }
        }
    }

}
