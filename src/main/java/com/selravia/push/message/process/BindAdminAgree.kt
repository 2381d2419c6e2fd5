/*
 * Immutable value holder of content, ident, site_code and type, whose equality compares all four.
 */
package com.selravia.push.message.process

data class BindAdminAgree(
    val content: String,
    val ident: Int,
    val site_code: String,
    val type: Int
)
