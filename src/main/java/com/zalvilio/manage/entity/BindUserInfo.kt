/*
 * Bound-user profile holder: every field nullable and null by default, and only online is
 * reassignable.
 */
package com.zalvilio.manage.entity

data class BindUserInfo(

    val userId:String? = null,
    val avatar:String? = null,
    val name:String? = null,
    var online:Int? = null,
    val electricity:Int? = null,
    val phone:String? = null,
    val sex:Int? = null
)
