/*
 * Immutable snapshot pairing an integer battery value with an online flag.
 */
package com.zalvilio.manage.entity

data class WatchOnlineEntity(
    val battery: Int,
    val isOnline: Boolean
)
