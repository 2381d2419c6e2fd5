/*
 * Codes for contactType that pick the screen ContactSelectActivity returns to.
 */
package com.zalvilio.manage.ui.short_number

object ContactType {
    const val RELATIVE = 3
    const val DOCTOR = 5
}
