/*
 * Mutable pair of values with defaults: requestCount starts at 0 and admin at 1.
 */
package com.zalvilio.manage.entity

data class Verify(
    var requestCount: Int = 0,
    var admin: Int = 1
)
