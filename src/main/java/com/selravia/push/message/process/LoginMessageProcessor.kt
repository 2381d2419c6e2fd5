/*
 * Reads a LoginResponse from the reply and, if one is present, stores its heartbeat interval in
 * the shared PushClient.Heart_Time before starting heartbeats with that response.
 */
package com.selravia.push.message.process

import com.selravia.push.PushClient
import com.selravia.push.message.MessageResponse

class LoginMessageProcessor : IMessageProcessor {
    override fun process(response: MessageResponse) {
        val data = response.getData(LoginResponse::class.java)
        data?.run {
            PushClient.Heart_Time = data.heartbeat
            PushClient.getInstance().sendHeartBeats(data)
        }
    }
}
