/*
 * Wraps a mutable list of temperature entries with max and min values, all kept as strings.
 */
package com.zalvilio.manage.ui.health.enity

data class TempHistory(
    val max: String,
    val min: String,
    val list: MutableList<TempHistoryItem>,
)
