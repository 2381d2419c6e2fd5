/*
 * Wraps a single mutable task identifier string as a data class.
 */
package com.zalvilio.manage.entity

data class MigrationResult(
    var taskId: String
)
