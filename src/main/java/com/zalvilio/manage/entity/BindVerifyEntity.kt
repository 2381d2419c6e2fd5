/*
 * Groups a login user id, a bind code and a device user id, all mutable.
 */
package com.zalvilio.manage.entity

data class BindVerifyEntity(

    var loginUserId:String,
    var bindCode:String,
    var deviceUserId:String

)
