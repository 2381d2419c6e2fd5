/*
 * Pairs a HarassLog list with a total that is stored separately, not taken from the list size.
 */
package com.zalvilio.manage.entity

data class HarassLogList(
    val total: Int, val list: List<HarassLog>
)
