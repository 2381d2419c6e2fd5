/*
 * Immutable record of a user's point count with optional avatar and name.
 */
package com.calvemex.libcommon.entity

data class RestPoint(val userId: String,
                     val point: Int,
                     val avatar: String?,
                     val niceName: String?)
