/*
 * Immutable holder whose fields are all nullable and default to null, so it can be built with no
 * arguments.
 */
package com.zalvilio.manage.entity

data class AbilityResp(
    val id: Long? = null,
    val hsman: String? = null,
    val hstype: String? = null,
    val vender: String? = null,
    val userNameType: Int? = null,
    val abilityJson: String? = null,
)
