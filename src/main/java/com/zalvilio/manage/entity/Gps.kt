/*
 * Holds a mutable coordinate pair of longitude and latitude as doubles.
 */
package com.zalvilio.manage.entity

data class Gps(
    var lon: Double,
    var lat: Double
)
