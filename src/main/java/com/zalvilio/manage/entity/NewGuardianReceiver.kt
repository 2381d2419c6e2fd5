/*
 * Groups seven non-null mutable fields for one user, with the admin flag and user type stored as
 * Int.
 */
package com.zalvilio.manage.entity

data class NewGuardianReceiver(
    var userId: String,
    var avatar: String,
    var name: String,
    var phone: String,
    var relationName: String,
    var isAdmin: Int,
    var userType: Int
)
