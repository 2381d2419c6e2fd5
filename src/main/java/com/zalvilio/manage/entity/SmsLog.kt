/*
 * Holds one SMS log record.
 */
package com.zalvilio.manage.entity

data class SmsLog(
    val id: Long,
    var userId: String,
    var phone: String,
    var smsText: String,
    var createTime: String,
    var sendTime: String,
    var deleted: Int
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isChecked = false
}
