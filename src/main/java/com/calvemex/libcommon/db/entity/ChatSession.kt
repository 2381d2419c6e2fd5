package com.calvemex.libcommon.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A conversation of [account] (the logged-in user) with [to_id] (a friend or watch id, or a group
 * id for group chats). The counters and last message are kept by ChatManager; [groupName] and
 * [groupIcon] are the group's copies (added in version 5).
 */
@Entity
data class ChatSession(
    var account: String,
    var to_id: String?,
    var chatType: Int
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var last_msgid: Long = 0
    var message_counts: Int = 0
    var unread_message_counts: Int = 0
    var last_msg_time: Long = 0
    var groupName: String? = null
    var groupIcon: String? = null
}
