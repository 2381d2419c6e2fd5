package com.calvemex.libcommon.db.entity

/**
 * One row of the session list: the session with its last message and the name and avatar of the
 * friend (or of the group for group chats). Filled by SessionDao's queries.
 */
data class SessionAllData(
    var session_id: Long = 0,
    var to_id: String = "",
    var chatType: ChatType = ChatType.SINGLE_CHAT,
    var last_msg_time: Long = 0,
    var unread_message_counts: Int = 0,
    var message_counts: Int = 0,
    var content: String? = null,
    var msgType: Int = 0,
    var name: String? = null,
    var avatar: String? = null
)
