/*
 * Carries one score string with its user_id and an integer type.
 */
package com.zalvilio.manage.entity

data class ScoreReceiver(
    val score: String,
    val user_id: String,
    val type: Int
)
