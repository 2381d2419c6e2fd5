/*
 * Holds one warning message record; id and toId are fixed, other fields reassignable.
 */
package com.zalvilio.manage.entity

data class WarningMessage(
    val id: Long,
    var userId: String,
    val toId: String,
    var title: String,
    var content: String,
    var type: Int,
    var warnTime: String,
    var createTime: Long
)
