/*
 * Holds a result code plus the admin name and phone for a binding.
 */
package com.zalvilio.manage.entity

data class UserBindInfo(
    var resultCode: Int,
    var adminName: String,
    var adminPhone: String
)
