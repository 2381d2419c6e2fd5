package com.calvemex.libcommon.db.entity

/**
 * Answer of the send-message API: the server's id of the stored message.
 */
data class MessageBack(var msgId: String? = null)
