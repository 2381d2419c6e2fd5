/*
 * Holds a group record, where avatar and desc default to null and may be omitted.
 */
package com.zalvilio.manage.entity

data class GroupInfoVo(
    val avatar: String? = null,
    val desc: String? = null,
    val id: Long,
    val name: String,
    val userId: Long
)
