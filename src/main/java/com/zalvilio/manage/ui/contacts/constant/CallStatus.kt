/*
 * Integer codes for a call's status, numbered 0 (missed) through 3 (intercept).
 */
package com.zalvilio.manage.ui.contacts.constant

object CallStatus {
    const val STATUS_CALL_MISS = 0
    const val STATUS_CALL_ANSWER = 1
    const val STATUS_CALL = 2
    const val STATUS_INTERCEPT = 3
}
