package com.calvemex.adlibrary.utils

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * The country sent with the ad config request: the device locale's region code (e.g. "CN"), or
 * "default" until [country] has run or when the locale names no region.
 */
var COUNTYRY: String = "default"

/**
 * Reads the country of the device's current locale into [COUNTYRY].
 */
fun country(context: Context) {
    val configuration = context.resources.configuration
    val locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        if (configuration.locales.isEmpty) null else configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        configuration.locale
    }
    val code = locale?.country
    COUNTYRY = if (code.isNullOrBlank()) "default" else code
}
