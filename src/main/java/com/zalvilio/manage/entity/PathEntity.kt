/*
 * Immutable record of a user's typed location, address and creation time.
 */
package com.zalvilio.manage.entity

data class PathEntity(
    val userId: String,
    val type: Int,
    val longitude: Double,
    val latitude: Double,
    val address: String,
    val createTime: String
)
