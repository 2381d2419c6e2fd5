package com.calvemex.libcommon.db.entity

/**
 * Direction of a chat message; ChatMessageAdapter uses the ordinal as its view type.
 */
enum class SendType {
    SEND,
    RECEIVER,
    /** A group notice (created, joined, left, renamed...). */
    NOTIFY
}
