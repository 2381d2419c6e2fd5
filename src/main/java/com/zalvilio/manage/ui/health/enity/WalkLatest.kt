/*
 * Holds the latest step record; step and goalStep stay mutable.
 */
package com.zalvilio.manage.ui.health.enity

data class WalkLatest(
    val id:String,
    var step: Int,
    val kcal: Float,
    val km: Float,
    var goalStep: Int
)
