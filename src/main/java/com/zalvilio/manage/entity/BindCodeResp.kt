/*
 * Holds a bind code with its owner id, user type and timestamp.
 */
package com.zalvilio.manage.entity

data class BindCodeResp(
    val userId: String?,   //户主id
    val bindCode: Int,
    val userType: Int, //2：户主 1用户
    val timeStamp: Long
)
