/*
 * Immutable value holder that pairs a battery level with a device_imei, plus ident and type.
 */
package com.selravia.push.message.process

data class LowBattery(
    val ident: Int,
    val type: Int,
    val battery: Int,
    val device_imei: String
)
