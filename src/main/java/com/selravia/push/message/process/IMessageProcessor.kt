/*
 * Contract for handlers that each take one MessageResponse and return nothing, so every handler
 * works through side effects.
 */
package com.selravia.push.message.process

import com.selravia.push.message.MessageResponse

interface IMessageProcessor {
    fun process(response: MessageResponse)
}
