/*
 * Holds the summary fields of one call record.
 */
package com.zalvilio.manage.entity

data class CallLog(
    val id: Long,
    var callPhone: String,
    var callType: Int,
    var phoneNumberType: Int,
    var createTime: Long
) {
    /**
     * Because it is declared in the body, equals, hashCode, copy and toString ignore it.
     */
    var isChecked = false
}
