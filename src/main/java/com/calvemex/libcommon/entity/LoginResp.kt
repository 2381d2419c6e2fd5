/*
 * Holds five mutable string fields, including a phone, username and token.
 */
package com.calvemex.libcommon.entity

data class LoginResp(
    var phone: String,
    var user_id: String,
    var username: String,
    var Head_photo: String,
    var token: String
)
