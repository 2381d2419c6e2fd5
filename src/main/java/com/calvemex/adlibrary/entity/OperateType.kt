package com.calvemex.adlibrary.entity

/**
 * What a report tells the ad server (Report.operateType): [key] names it in the log, [value] is
 * the number sent. Request 1, fill 2, show 3 and click 4 follow Report's note; the two outcomes of
 * fetching the app's own images take 5 (failed) and 7 (succeeded).
 */
enum class OperateType(val key: String, val value: Int) {
    LOAD("load", 1),
    LOAD_SUCCESS("load_success", 2),
    SHOW("show", 3),
    CLICK("click", 4),
    REQUEST_FAIL("request_fail", 5),
    REQUEST_SUCCESS("request_success", 7)
}
