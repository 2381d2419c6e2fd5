package com.calvemex.libcommon.db

/**
 * Chat message content types. [value] is what the server and ChatMessages.msgType carry; it equals
 * the ordinal, which several callers compare with.
 */
enum class MessageType(val value: Int) {
    TEXT(0),
    IMAGE(1),
    AUDIO(2),
    /** An emoji face, sent as text (its face name). */
    EMOJI(3)
}
