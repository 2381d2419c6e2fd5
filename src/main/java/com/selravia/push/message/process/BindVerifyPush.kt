/*
 * Immutable value holder of ten fields; to_phone_model is typed Any, so it accepts any non-null
 * value and callers must check its type before use.
 */
package com.selravia.push.message.process

data class BindVerifyPush(
    val content: String,
    val device_imei: String,
    val friend_remark: String,
    val from_user: String,
    val ident: Int,
    val site_code: String,
    val to_phone_model: Any,
    val type: Int,
    val watch_id: Int,
    val bind_request_count: Int
)
