package com.selravia.push.message.process

/**
 * Server heartbeat ping (HEARTS_WEB): the client answers it with Message_ASK(type, ident).
 */
class HeartsRespone {
    var type: Int = 0
    var ident: Int = 0

    override fun toString(): String {
        return "HeartsRespone(type=$type, ident=$ident)"
    }
}
