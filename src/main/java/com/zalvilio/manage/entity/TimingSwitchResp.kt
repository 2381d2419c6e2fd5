/*
 * Carries boot and shutdown times with their states; either time may be null.
 */
package com.zalvilio.manage.entity

data class TimingSwitchResp(
    val bootTimeState: Int,
    val bootTime: String?,
    val shutdownTimeState: Int,
    val shutdownTime: String?
)
