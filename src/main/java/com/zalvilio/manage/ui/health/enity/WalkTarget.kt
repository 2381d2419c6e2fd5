/*
 * Pairs a user id with a single step count target.
 */
package com.zalvilio.manage.ui.health.enity

data class WalkTarget(
    val user_id: String,
    val steps: Int
)
