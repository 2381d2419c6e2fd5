/*
 * Mutable holder whose mute and content start at 0 and an empty string, so a no-argument instance
 * is usable at once.
 */
package com.selravia.push.message.process

class FenceTip {
    var mute: Int = 0
    var content: String = ""
}
