package com.calvemex.libcommon.entity

/**
 * A request of [from_id] (phone [from_phone], named [from_user_remark]) to bind the watch [to_id]
 * (named [name] / [friend_remark]). [status]: "0" pending, "1" agreed, "2" refused;
 * [create_time] in ms.
 */
data class BindRequest(
    var bind_request_id: String = "",
    var from_id: String = "",
    var to_id: String = "",
    var phone: String? = null,
    var from_phone: String? = null,
    var from_user_remark: String? = null,
    var friend_remark: String? = null,
    var name: String? = null,
    var status: String = "0",
    var create_time: String = "0"
)
