/*
 * Pairs a list of CallLog entries with a total count that is stored separately from the list.
 */
package com.zalvilio.manage.entity

data class CallLogList(
    val total: Int,
    val list: List<CallLog>,
)
