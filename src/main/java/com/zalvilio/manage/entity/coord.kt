/*
 * Holds latitude, longitude and radii as strings; only lat can be reassigned.
 */
package com.zalvilio.manage.entity

data class coord(
    var lat:String,
    val lon:String,
    val radii:String
)
