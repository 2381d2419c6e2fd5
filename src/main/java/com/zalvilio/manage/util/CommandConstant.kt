/*
 * Numeric command type codes, one for shutdown and one for device search.
 */
package com.zalvilio.manage.util

object CommandConstant {
    const val type_shutdown = 0x20
    const val type_search_device = 0x56
}
