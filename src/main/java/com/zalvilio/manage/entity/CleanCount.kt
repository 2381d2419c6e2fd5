/*
 * Holds two counts, one for SMS messages and one for call records.
 */
package com.zalvilio.manage.entity

data class CleanCount(
    val smsCount: Int,
    val callRecordCount: Int,
)
