package com.zalvilio.manage.ui.setup.rom

import android.os.Build
import java.util.Locale

/**
 * Tells which vendor ROM the phone runs, to pick the matching keep-alive guide (SetupData).
 * The check reads Build.MANUFACTURER and Build.BRAND, which every vendor sets to its name.
 */
object RomUtils {

    @JvmStatic
    fun checkIsHuaweiRom(): Boolean = isOneOf("huawei", "honor")

    @JvmStatic
    fun checkIsOppoRom(): Boolean = isOneOf("oppo", "realme", "oneplus")

    @JvmStatic
    fun checkIsVivoRom(): Boolean = isOneOf("vivo", "iqoo")

    @JvmStatic
    fun checkIsMiuiRom(): Boolean = isOneOf("xiaomi", "redmi", "poco")

    private fun isOneOf(vararg names: String): Boolean {
        val manufacturer = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)
        val brand = (Build.BRAND ?: "").lowercase(Locale.ROOT)
        return names.any { manufacturer.contains(it) || brand.contains(it) }
    }
}
