/*
 * Pairs a migration text with a server string, both non-null and mutable.
 */
package com.zalvilio.manage.entity

data class MigrationPart(
    var migrationTxt: String,
    var serverStr: String
)
