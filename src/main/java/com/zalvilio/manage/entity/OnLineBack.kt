/*
 * Wraps a single nullable online value, stored as a string.
 */
package com.zalvilio.manage.entity

data class OnLineBack(
    var online: String?
)
