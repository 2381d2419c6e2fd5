/*
 * Immutable value record of a fence push: message id, content, mute flag and device user id.
 */
package com.selravia.push.message.process

data class NewFencePush(
        val messageId: String,
        val content: String,
        val mute: Int,
        val deviceUserId: Long
)
