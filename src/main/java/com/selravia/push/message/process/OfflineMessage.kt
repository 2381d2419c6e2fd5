/*
 * Mutable holder for one offline message. Its nullable fields stay null until they are set, while
 * contentType starts as the TEXT message type value.
 */
package com.selravia.push.message.process

import com.calvemex.libcommon.db.MessageType

class OfflineMessage {
    var msgId:Int = 0
    var toUid: String? = null
    var time:Int =0
    var fromUid: String? = null
    var messageurl: String? = null
    var create_time: Long? = null
    var contentType = MessageType.TEXT.value

}
