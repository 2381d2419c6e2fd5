/*
 * Carries a single integer switch state and no other fields.
 */
package com.zalvilio.manage.entity

data class ColdCallBlockingResp(
    val switchState: Int,
)
