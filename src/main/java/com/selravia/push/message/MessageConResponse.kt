/*
 * Gson target for type-1003 frame payloads; fields missing from the JSON keep these defaults, and
 * toString omits pushTime and toUser.
 */
package com.selravia.push.message

class MessageConResponse {
    var data: String? = null
    var messageId: String? = null
    var pushTime: Long = 0
    var appId: Long = -1
    var pushType: Int = -1
    var messageData: String = "1"
    var toUser = ""

    override fun toString(): String {
        return "MessageConResponse(data=$data, messageId=$messageId, appId=$appId, pushType=$pushType ,messageData=$messageData)"
    }

}
