/*
 * Pairs two strings with a nullable checked flag and status that default to false and 0.
 */
package com.zalvilio.manage.entity

data class MigrationStatusPart(
    var migrationTxt: String,
    var serverStr: String,
    var isChecked: Boolean? = false,
    var status: Int? = 0
)
