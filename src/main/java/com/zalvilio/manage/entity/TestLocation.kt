/*
 * Pairs a user id with that user's list of Gps points.
 */
package com.zalvilio.manage.entity

data class TestLocation(
    var userId: String,
    var gps: List<Gps>
) {

}
