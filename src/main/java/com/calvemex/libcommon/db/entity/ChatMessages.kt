package com.calvemex.libcommon.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calvemex.libcommon.db.MessageType

/**
 * One chat message (table ChatMessages). [msgid] is the server's message id (a local timestamp
 * until the server answers), [_id] the local row id, [session_id] the ChatSession row.
 * [direct] and [status] are stored through Converters.
 * For audio, [content] is the file URL, [second] its length and [data2] the local file path.
 */
@Entity
data class ChatMessages(
    var fromUserId: String?,
    var toUserId: String?,
    var msgid: String? = null,
    var msgType: Int = MessageType.TEXT.value,
    var chatType: Int = ChatType.SINGLE_CHAT.value,
    var direct: SendType = SendType.SEND,
    var sendTime: Long = System.currentTimeMillis(),
    var status: Status = Status.CREATE
) {
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0
    var session_id: Long? = null
    var unread: Boolean = false
    var isListened: Boolean = false
    var content: String? = null
    var second: Int = 0
    var messageId: Int = 0
    var data1: String? = null
    var data2: String? = null
    var data3: String? = null
    var data4: String? = null
    var data5: String? = null
    var data6: String? = null
    var data7: String? = null
    var data8: String? = null
    var data9: String? = null

    /** Sent by this user (not received, not a notice); not stored. */
    val isSend: Boolean
        get() = direct == SendType.SEND
}
