/*
 * Mutable holder pairing login user and user ids with an avatar value.
 */
package com.zalvilio.manage.entity

data class AvatarEntity(
    var loginUserId: String,
    var userId: String,
    var avatar: String
)
