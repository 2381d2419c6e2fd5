/*
 * Estimates distance and calories from step counts and formats decimals to at most two places.
 */
package com.zalvilio.manage.util

import java.text.DecimalFormat

object UnitConvertUtils {
    private val simpleDf = DecimalFormat("#.##")
    fun getKMileageBaseStep(step: Int): Double {
        return getMileageBaseStep(step) / 1000
    }

    fun simpleFormatDouble(value: Double): String {
        return simpleDf.format(value)
    }

    /**
     * For 10000 steps, 7.3 km × 0.822 × 60 gives 360.036, which simpleFormatDouble shows as
     * 360.04.
     */
    fun getCaloriesBaseStep(step: Int, weight: Double = 60.0): Double {
        val kMileage = getKMileageBaseStep(step)
        return weight * 0.822 * kMileage
    }

    fun getMileageBaseStep(step: Int): Double {
        return 0.73 * step
    }

    fun getMileageBaseStep(step: Double): Double {
        return 0.62 * step
    }

}
