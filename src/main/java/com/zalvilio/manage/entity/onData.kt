/*
 * Wraps a single integer online value in a mutable data class.
 */
package com.zalvilio.manage.entity

data class onData(
    var online:Int
)
