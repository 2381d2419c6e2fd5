/*
 * Mutable holder for one user's id, avatar, name, phone, integer admin flag.
 */
package com.zalvilio.manage.entity

data class NewMigrationItem(
    var userId: String,
    var avatar: String,
    var name: String,
    var phone: String,
    var adminFlag: Int
)
