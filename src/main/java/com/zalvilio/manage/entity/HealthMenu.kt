/*
 * Holds three mutable flags, temp, walk and heart, each false unless set.
 */
package com.zalvilio.manage.entity

data class HealthMenu(
    var temp: Boolean = false,
    var walk: Boolean = false,
    var heart: Boolean = false
)
