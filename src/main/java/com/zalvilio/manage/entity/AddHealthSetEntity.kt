/*
 * Mutable holder of two user id strings, a string value and an Int type, all required.
 */
package com.zalvilio.manage.entity

data class AddHealthSetEntity(
    var loginUserId: String,
    var userId: String,
    var value: String,
    var type: Int
)
