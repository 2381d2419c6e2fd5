/*
 * Converts timestamps to display text and back, and checks whether two timestamps are far apart.
 * getTimeStr compares the given time with the current calendar to pick one of three DateUtils
 * formats.
 */
package com.calvemex.libbase.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs

class TimeUtils {

    companion object {
        /**
         * 对时间进行格式转换
         * @param time 13位的时间戳
         */
        fun getTimeStr(time: Long): String {
            val c = Calendar.getInstance()
            c.timeInMillis = time

            val curCalendar = Calendar.getInstance()
            var result: String
            // Future times and times outside the current year and week get the full date format.
            if (time > System.currentTimeMillis() || curCalendar.get(Calendar.YEAR) != c.get(Calendar.YEAR) || curCalendar.get(Calendar.WEEK_OF_YEAR) != c.get(Calendar.WEEK_OF_YEAR)) {//不是同一周
                result = DateUtils.getTimeOfFormat(time, DateUtils.YY_MM_DD_FORMAT)
            } else {
                // Within the same week, the same day of year shows hours and minutes; earlier days
                // use DateUtils.getWeek.
                if (curCalendar.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR)) { //同一天
                    result = DateUtils.getHoursMin(time)
                } else {
                    result = DateUtils.getWeek(time)
                }
            }
            return result
        }

        /**
         *  将指定格式的日期转换成时间戳
         * @param dateStr 日期字符串(yyyy-MM-dd HH:mm:ss)
         */
        fun getTimeStamp(dateStr: String): Long {
            val time: Long?
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Input not matching the pattern makes parse throw ParseException.
            val date = simpleDateFormat.parse(dateStr)
            time = date?.time
            return time!!
        }

        // true if the two timestamps are more than [interval] minutes apart
        fun compareTimeStamp(timestamp0: Long, timestamp1: Long, interval: Long): Boolean {
            // Minutes become milliseconds: an interval of 5 gives 300000, so a gap of exactly 5
            // minutes returns false.
            return abs(timestamp0 - timestamp1) > 60000 * interval
        }

    }

}
