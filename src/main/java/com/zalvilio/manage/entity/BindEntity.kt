/*
 * Groups a logged-in user's id with another user's details and their relation.
 */
package com.zalvilio.manage.entity

data class BindEntity(var loginUserId: String, var userId: String, var name: String, var phone: String, var relationType: String,
                       var relationName: String)
