/*
 * Reads the response payload as HeartsRespone and, when one is present, passes its type and ident
 * to PushClient.sendask; a null payload ends processing silently.
 */
package com.selravia.push.message.process

import com.selravia.push.PushClient
import com.selravia.push.message.MessageResponse

class HeartMessageProcessor : IMessageProcessor {
    override fun process(response: MessageResponse) {
        val data = response.getData(HeartsRespone::class.java)
        data?.run {
            PushClient.getInstance().sendask(type, ident)
        }
    }
}
