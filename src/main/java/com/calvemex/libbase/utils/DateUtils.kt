package com.calvemex.libbase.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Date formats and date arithmetic of the screens. The formats are shared SimpleDateFormat
 * objects (callers also parse with them); use them from the main thread.
 */
object DateUtils {

    @JvmField
    val YYYY_MM_DD_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    @JvmField
    val YY_MM_DD_FORMAT = SimpleDateFormat("yy-MM-dd", Locale.CHINA)

    @JvmField
    val HH_MM_FORMAT_CH = SimpleDateFormat("HH:mm", Locale.CHINA)

    @JvmField
    val MM_DD_HH_MM_FORMAT = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)

    @JvmField
    val YYYY_MM_DD_HH_MM_SS_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    @JvmField
    val YYYY_MM_DD_HH_MM_SLASH_FORMAT = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)

    @JvmField
    val YYYY_MM_DD_HH_MM_SS_SLASH_FORMAT = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)

    @JvmField
    val YYYY_MM_DD_HH_MM_DOT_FORMAT = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA)

    private val MONTH_DAY_TIME_FORMAT = SimpleDateFormat("M月d日 HH:mm", Locale.CHINA)
    private val YEAR_MONTH_DAY_TIME_FORMAT = SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA)

    private val WEEK_NAMES = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /** Two chat messages this close (milliseconds) share one time label. */
    private const val CLOSE_ENOUGH_MILLIS = 30_000L

    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** [time] (ms) written in [format]. */
    @JvmStatic
    fun getTimeOfFormat(time: Long, format: SimpleDateFormat): String = format.format(Date(time))

    /** [time] (ms) written in [format]. */
    @JvmStatic
    fun getNewFormatDateString(time: Long, format: SimpleDateFormat): String = getTimeOfFormat(time, format)

    /** Today's date written in [format]. */
    @JvmStatic
    fun getTodayString(format: SimpleDateFormat): String = getTimeOfFormat(System.currentTimeMillis(), format)

    /** "HH:mm" of [time] (ms). */
    @JvmStatic
    fun getHoursMin(time: Long): String = getTimeOfFormat(time, HH_MM_FORMAT_CH)

    /** Weekday name of [time] (ms), e.g. 星期一. */
    @JvmStatic
    fun getWeek(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** Hour of day (0-23) of [time] (ms). */
    @JvmStatic
    fun getCurrentHourOfDay(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    /** The hour slot starting at [hour], e.g. 8 -> "08:00-09:00". */
    @JvmStatic
    fun getCurrentTimeSlot(hour: Int): String =
        String.format(Locale.CHINA, "%02d:00-%02d:00", hour, hour + 1)

    /** Start of today (00:00:00.000) in milliseconds. */
    @JvmStatic
    fun getDateWithNoTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * A message time as the list shows it: "HH:mm" today, "M月d日 HH:mm" earlier this year, else
     * "yyyy年M月d日 HH:mm".
     */
    @JvmStatic
    fun getTimestampString(time: Long): String {
        val then = Calendar.getInstance()
        then.timeInMillis = time
        val now = Calendar.getInstance()
        val format = when {
            then.get(Calendar.YEAR) != now.get(Calendar.YEAR) -> YEAR_MONTH_DAY_TIME_FORMAT
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) -> HH_MM_FORMAT_CH
            else -> MONTH_DAY_TIME_FORMAT
        }
        return format.format(Date(time))
    }

    /** True when two message times are within 30 seconds of each other. */
    @JvmStatic
    fun isCloseEnough(time1: Long, time2: Long): Boolean = abs(time1 - time2) < CLOSE_ENOUGH_MILLIS

    /** The day before [date] (written in [format]), in the same format. */
    @JvmStatic
    fun getCurrentDayBefore(date: String, format: SimpleDateFormat): String = addDays(date, format, -1)

    /** The day after [date] (written in [format]), in the same format. */
    @JvmStatic
    fun getCurrentDayAfter(date: String, format: SimpleDateFormat): String = addDays(date, format, 1)

    private fun addDays(date: String, format: SimpleDateFormat, days: Int): String {
        val parsed = parse(date, format) ?: return date
        val calendar = Calendar.getInstance()
        calendar.time = parsed
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return format.format(calendar.time)
    }

    /** True when [date] (written in [format]) is not after today: history exists only up to today. */
    @JvmStatic
    fun isEnableHistory(date: String, format: SimpleDateFormat): Boolean {
        val parsed = parse(date, format) ?: return false
        return parsed.time < getDateWithNoTime() + DAY_MILLIS
    }

    /** [date] read with [from] and written with [to]; text that does not parse is returned as it is. */
    @JvmStatic
    fun getCurrentShowDay(date: String, from: SimpleDateFormat, to: SimpleDateFormat): String {
        val parsed = parse(date, from) ?: return date
        return to.format(parsed)
    }

    /** A call length in seconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    @JvmStatic
    fun secToTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.CHINA, "%02d:%02d", minutes, secs)
        }
    }

    private fun parse(date: String, format: SimpleDateFormat): Date? =
        try {
            format.parse(date)
        } catch (e: ParseException) {
            null
        }
}
