package com.zalvilio.manage.util

/**
 * Every field has a default, so ExtendAbility() builds with no arguments.
 */
data class ExtendAbility (
    // Is Edit Contact Avatar
    var editContactAvatar: Int = 0
)
