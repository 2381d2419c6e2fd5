/*
 * Mutable entry pairing an app id and name with on/off status.
 */
package com.zalvilio.manage.entity

data class RegulationAppItem(
    var appId: Int,
    var appName: String,
    var statusOn: Boolean
)
