/*
 * Log entry for a user's call with its phone, call type, number type and creation time.
 */
package com.zalvilio.manage.entity

data class BlockLog(
    val id:Long,
    val userId:String,
    var callPhone:String,
    var callType:Int,
    var phoneNumberType:Int,
    var createTime:Long
)
