/*
 * Stores coordinates, battery and timestamp as Strings; only location_type is optional and
 * defaults to null.
 */
package com.zalvilio.manage.entity

data class LocationData(
    val name: String, val nick: String,
    val online: String, val electricity: String, val head_photo: String,
    val latitude: String, val lontitude: String, val timestamp: String, val loc_type: String,
    val location_type: String? = null
)
