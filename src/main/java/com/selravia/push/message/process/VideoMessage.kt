package com.selravia.push.message.process

/**
 * VIDEO_MESSAGE payload about the watch's video service: [content] is "400" (the watch asks for a
 * call to be activated), "401" (its video service started) or "402" (it did not start);
 * [frienduid] names the other side of a 400 request. [type] and [ident] are echoed in the ack.
 */
class VideoMessage {
    var type: Int = 0
    var ident: Int = 0
    var content: String? = null
    var frienduid: String? = null

    override fun toString(): String {
        return "VideoMessage(type=$type, ident=$ident, content=$content, frienduid=$frienduid)"
    }
}
