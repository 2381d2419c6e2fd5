/*
 * Immutable holder of two strings and five Int settings; every field is required and has no
 * default.
 */
package com.zalvilio.manage.entity

data class AdConfigDTO(
    val id: String,
    val adPosition: String,
    val displayFrequency: Int,
    val probability: Int,
    val intervalL: Int,
    val upperLimit: Int,
    val adStatus: Int
)
