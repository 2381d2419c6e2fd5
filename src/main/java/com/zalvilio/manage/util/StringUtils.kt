/*
 * Maps keys 1 to 7 to one Chinese character each: the numerals one to six for keys 1 to 6 and 日
 * for key 7. Any other key matches no branch of the when, so the empty initial value is returned.
 */
package com.zalvilio.manage.util

class StringUtils {

    companion object {
        fun getChinese(key: Int): String {
            var chinese = ""
            when (key) {
                1 -> {
                    chinese = "一"
                }
                2 -> {
                    chinese = "二"
                }
                3 -> {
                    chinese = "三"
                }
                4 -> {
                    chinese = "四"
                }
                5 -> {
                    chinese = "五"
                }
                6 -> {
                    chinese = "六"
                }
                7 -> {
                    chinese = "日"
                }

            }
            return chinese
        }
    }

}
