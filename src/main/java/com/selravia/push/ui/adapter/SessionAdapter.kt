/*
 * Binds SessionAllData rows to item_session views, whose children SessionVH looks up once per
 * created row. The adapter keeps the caller's list by reference and reads it at each bind, so it
 * shows whatever the list holds when a notify call triggers a rebind. onBindViewHolder picks the
 * placeholder avatar by chat type, falls back from name to to_id, turns the last message time into
 * milliseconds, caps the unread badge and sets both click handlers. preview chooses the text of
 * the middle line.
 */
package com.selravia.push.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libcommon.db.MessageType
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.db.entity.SessionAllData
import com.calvemex.libcommon.utils.loadUrl
import com.selravia.push.utils.FaceViewUtil
import com.zalvilio.manage.util.TimeUtils
import com.selravia.yinling.R

/**
 * Conversation list (session tab, session search): avatar, name, preview of the last message,
 * its time and the unread count. A tap hands the session to [listener]; a long press hands its
 * id and row position to [deleteListener]. The list is the caller's: after changing it the caller
 * notifies the adapter.
 */
class SessionAdapter(val list: List<SessionAllData>) : RecyclerView.Adapter<SessionAdapter.SessionVH>() {

    /**
     * While null, taps and long presses do nothing; SessionFragment sets both callbacks after
     * creating the adapter.
     */
    var listener: ((session: SessionAllData) -> Unit)? = null
    var deleteListener: ((sessionId: Long, position: Int) -> Unit)? = null

    class SessionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.session_avatar)
        val name: TextView = itemView.findViewById(R.id.session_name)
        val content: TextView = itemView.findViewById(R.id.session_content)
        val time: TextView = itemView.findViewById(R.id.session_time)
        val unread: TextView = itemView.findViewById(R.id.session_unread)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_session, parent, false)
        return SessionVH(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SessionVH, position: Int) {
        val session = list[position]
        val context = holder.itemView.context
        // Group chats fall back to the group head image; every other chat type falls back to the
        // default icon.
        val defaultHead = if (session.chatType == ChatType.GROUP_CHAT) {
            context.getDrawable(R.mipmap.default_group_head)
        } else {
            context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default)
        }
        loadUrl(holder.avatar, session.avatar, defaultHead, defaultHead, true)
        // A null or empty name shows the raw to_id instead.
        holder.name.text = if (session.name.isNullOrEmpty()) session.to_id else session.name
        holder.content.text = preview(holder, session)
        // A time of zero or less leaves the field empty. Otherwise a value such as 1,700,000,000
        // is scaled to 1,700,000,000,000 ms, while a value already at 1,700,000,000,000 passes
        // unchanged.
        if (session.last_msg_time > 0) {
            // Times below 10,000,000,000 are seconds, as in the chat rows.
            val time = if (session.last_msg_time < 10000000000L) session.last_msg_time * 1000 else session.last_msg_time
            holder.time.text = TimeUtils.getTimeString(time)
        } else {
            holder.time.text = ""
        }
        val unread = session.unread_message_counts
        // Zero hides the badge. 5 shows 5 and 120 shows 99+.
        holder.unread.visibility = if (unread > 0) View.VISIBLE else View.GONE
        holder.unread.text = if (unread > 99) "99+" else unread.toString()
        holder.itemView.setOnClickListener {
            listener?.invoke(session)
        }
        holder.itemView.setOnLongClickListener {
            // The position is read at press time, not at bind time, because rows may have moved
            // since binding. NO_POSITION, which can occur during a pending removal, skips the
            // callback.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                deleteListener?.invoke(session.session_id, index)
            }
            // Returning true consumes the long press, so no click fires after it.
            true
        }
    }

    /**
     * Text messages show their text; pictures, voice and emoji faces show a label.
     */
    private fun preview(holder: SessionVH, session: SessionAllData): String {
        val context = holder.itemView.context
        val content = session.content ?: ""
        return when (session.msgType) {
            MessageType.IMAGE.value -> "[" + context.getString(R.string.picture) + "]"
            MessageType.AUDIO.value -> "[" + context.getString(R.string.voice) + "]"
            else -> {
                // A position found in faceViewCodeStr that is also below faceViewStrID's size
                // picks the label at that position. Any other result falls back to the raw text.
                val faceIndex = FaceViewUtil.faceViewCodeStr.indexOf(content)
                if (faceIndex >= 0 && faceIndex < FaceViewUtil.faceViewStrID.size) {
                    "[" + context.getString(FaceViewUtil.faceViewStrID[faceIndex]) + "]"
                } else {
                    content
                }
            }
        }
    }
}
