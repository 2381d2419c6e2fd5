package com.calvemex.adlibrary.utils

import java.util.Calendar

object DateUtils {

    /**
     * True when [now] falls on another calendar day (local time) than [last]; both in ms. A
     * [last] of 0 (never stored) always counts as a new day.
     */
    fun isNewDay(last: Long, now: Long): Boolean {
        if (last <= 0L) {
            return true
        }
        val before = Calendar.getInstance().apply { timeInMillis = last }
        val current = Calendar.getInstance().apply { timeInMillis = now }
        return before.get(Calendar.YEAR) != current.get(Calendar.YEAR) ||
                before.get(Calendar.DAY_OF_YEAR) != current.get(Calendar.DAY_OF_YEAR)
    }
}
