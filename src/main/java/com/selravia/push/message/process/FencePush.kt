/*
 * Immutable value holder in which watch_id is a Long, unlike the Int ident, type and count fields.
 */
package com.selravia.push.message.process

data class FencePush(
    val ident: Int,
    val type: Int,
    val warn_content: String,
    val watch_id: Long,
    val count: Int
)
