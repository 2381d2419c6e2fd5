/*
 * Pairs a list of BlockLog entries with a total count that is stored separately from the list.
 */
package com.zalvilio.manage.entity

data class BlockLogList(
    val total: Int,
    val list: List<BlockLog>,
)
