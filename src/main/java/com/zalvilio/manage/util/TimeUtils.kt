/*
 * Time helpers: they test whether the current time falls in a daily clock window, map dates to
 * weekday digits, format timestamps with fixed patterns, and turn a past timestamp into a relative
 * label. getTimeString uses isLeapYear to bridge day gaps across a year change and digitToWeek for
 * weekday names, and hands every other case to DateUtils. Each call reads the clock itself, so no
 * state is shared between calls.
 */
package com.zalvilio.manage.util

import android.text.format.Time
import com.calvemex.libbase.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * 当前时间是否在 beginHour:beginMin - endHour:endMin 的时间域
     * @beginHour 小时的起点 0 - 23
     * @beginMin 分钟的起点 0-59
     * @endHour 小时的终点 0-23
     * @endMin 分钟的终点 0-59
     */
    fun isCurrentInTimeScope(beginHour: Int, beginMin: Int, endHour: Int, endMin: Int): Boolean {
        var result = false
        val startTime = System.currentTimeMillis()
        val aTime: Time = Time()
        aTime.set(startTime)
        val bTime: Time = Time()
        bTime.set(startTime)
        // bTime and eTime keep today's date and the current seconds, and only hour and minute are
        // replaced, so all three values compare on the same day.
        bTime.hour = beginHour
        bTime.minute = beginMin
        val eTime: Time = Time()
        eTime.set(startTime)
        eTime.hour = endHour
        eTime.minute = endMin

        // A same-day window includes both ends. When begin equals end, the else branch runs and
        // every time of day matches.
        if (bTime.before(eTime)) {
            result = if (!aTime.before(bTime) && !aTime.after(eTime)) {
                true
            } else {
                false
            }
        } else {
            // 表示结束时间 小于开始时间 即 跨 0 点
            bTime.set(bTime.toMillis(true) - 24 * 60 * 60 * 1000.toLong())
            // Example window 22:00–06:00 at 05:00: begin moves to yesterday 22:00, and 22:00 ≤
            // 05:00 ≤ today 06:00, so this gives true.
            result = !aTime.before(bTime) && !aTime.after(eTime)
            bTime.set(
                bTime.toMillis(true) + 24 * 60 * 60 * 1000.toLong()
            )
            // With the same window at 23:00, the first test fails because 23:00 is after 06:00,
            // but 23:00 is not before today's 22:00, so the result is true.
            if (!aTime.before(bTime)) {
                result = true
            }
        }
        return result
    }


    /**
     * Calendar DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so index 0 gives '7' and Monday
     * gives '1'.
     */
    fun getWeekChar(date: Date?): Char {
        val weekDays = arrayOf('7', '1', '2', '3', '4', '5', '6')
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        var w: Int = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (w < 0) w = 0
        return weekDays[w]
    }

    /**
     * Uses the same mapping as getWeekChar but returns a number, with Sunday as 7.
     */
    fun getWeekInt(date: Date?): Int {
        val weekDays = arrayOf(7, 1, 2, 3, 4, 5, 6)
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        var w: Int = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (w < 0) w = 0
        return weekDays[w]
    }


    fun toTimeStr(timeStamp: Long): String {
        // A new formatter is built on each call, and the patterns use 24-hour HH.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)
        return simpleDateFormat.format(timeStamp)
    }


    fun toFormatTimeDot(timeStamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE)
        return simpleDateFormat.format(timeStamp)
    }

    fun toFormatTimeDotHMS(timeStamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINESE)
        return simpleDateFormat.format(timeStamp)
    }

    fun toFormatTimeSplashHMS(timeStamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE)
        return simpleDateFormat.format(timeStamp)
    }


    /**
     * The day before March 1 is the 29th only in a leap year.
     */
    private fun isLeapYear(year: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar[year, Calendar.MARCH] = 1
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar[Calendar.DAY_OF_MONTH] == 29
    }

    /**
     * 根据时间戳获取描述性时间：昨天、本周的星期几，其余交由 DateUtils 格式化
     */
    fun getTimeString(pre: Long): String {
        val nowTime = System.currentTimeMillis()
        val preCalendar = Calendar.getInstance()
        preCalendar.time = Date(pre)
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = Date(nowTime)
        // WEEK_OF_YEAR follows the default locale's first day of week, which decides whether two
        // days count as the same week.
        val preWeek = preCalendar[Calendar.WEEK_OF_YEAR]
        val nowWeek = nowCalendar[Calendar.WEEK_OF_YEAR]
        //获取年份差
        val preYear = preCalendar[Calendar.YEAR]
        val nowYear = nowCalendar[Calendar.YEAR]
        if (preYear == nowYear) { //同一年
            // The day-of-year difference is negative for future timestamps, and those fall through
            // to DateUtils.
            val days = nowCalendar[Calendar.DAY_OF_YEAR] - preCalendar[Calendar.DAY_OF_YEAR]
            if (days == 1) {
                return "昨天"
            }
            if (days in 2..6) {
                // A weekday name is returned only if pre is not a Sunday and now is either in the
                // same WEEK_OF_YEAR or is a Sunday; otherwise DateUtils formats the timestamp.
                return if (preCalendar[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY
                    && (nowCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
                            || preWeek == nowWeek)
                ) {
                    // DAY_OF_WEEK minus one gives digitToWeek's index, so Monday 2 becomes 1 and
                    // then 周一.
                    digitToWeek(preCalendar[Calendar.DAY_OF_WEEK] - 1)
                } else {
                    DateUtils.getTimestampString(pre)
                }
            }
        } else if (preCalendar[Calendar.YEAR] - nowCalendar[Calendar.YEAR] == -1) { //上一年和现在比较
            if (isLeapYear(preCalendar[Calendar.YEAR])) { //前一年是否是闰年
                // The previous year's length bridges the year change: pre on day 366 and now on
                // day 1 gives 1 − 366 + 366 = 1, which is 昨天.
                val days = nowCalendar[Calendar.DAY_OF_YEAR] - preCalendar[Calendar.DAY_OF_YEAR] + 366
                if (days == 1) {
                    return "昨天"
                }
                if (days in 2..6) {
                    return if (preCalendar[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY
                        && (nowCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
                                || preWeek == nowWeek)
                    ) {
                        digitToWeek(preCalendar[Calendar.DAY_OF_WEEK] - 1)
                    } else {
                        DateUtils.getTimestampString(pre)
                    }
                }
            } else {
                // Pre on day 363 of a 365-day year and now on day 2 gives 2 − 363 + 365 = 4, which
                // falls in 2..6.
                val days = nowCalendar[Calendar.DAY_OF_YEAR] - preCalendar[Calendar.DAY_OF_YEAR] + 365
                if (days == 1) {
                    return "昨天"
                }
                if (days in 2..6) {
                    return if (preCalendar[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY
                        && (nowCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
                                || preWeek == nowWeek)
                    ) {
                        digitToWeek(preCalendar[Calendar.DAY_OF_WEEK] - 1)
                    } else {
                        DateUtils.getTimestampString(pre)
                    }
                }
            }
        }
        // This is reached for gaps of 0 or of 7 and more days, for future times, and for years
        // more than one apart.
        return DateUtils.getTimestampString(pre)
    }



    /**
     * Splits whole seconds into parts: 3725 gives 1小时2分钟5秒, 125 gives 2分5秒 and 45 gives 45秒.
     * Minutes still show as 0 when hours are present.
     */
    fun formatSeconds(timeSeconds: Long): String {
        val second = timeSeconds % 60
        val minute = timeSeconds % 3600 / 60
        val hour = timeSeconds / 3600
        if (hour == 0L) {
            if (minute == 0L) {
                return "${second}秒"
            }
            return "${minute}分${second}秒"
        }
        return "${hour}小时${minute}分钟${second}秒"
    }

    /**
     * Maps 0–6 to 周日–周六, and any other value yields 周日.
     */
    fun digitToWeek(digit: Int): String {
        var week = "周日"
        week = when (digit) {
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            0 -> "周日"
            else -> "周日"
        }
        return week
    }
}
