/*
 * Holds a device's number and model, either of which may be null.
 */
package com.zalvilio.manage.entity

data class DeviceData(var number: String?, var model: String?)
