/*
 * Describes one app's monitoring type and optional use duration, keyed by id.
 */
package com.zalvilio.manage.entity

data class SupervisionAppItem(
    var id: String,
    var monitorType: Int,
    var useDuration: Int?
) {
}
