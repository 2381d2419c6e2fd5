/*
 * Pairs the user's own RankItem with a mutable list of RankItem entries.
 */
package com.zalvilio.manage.ui.health.enity

data class RankInfo(
    val userRanking:RankItem,
    val rankings:MutableList<RankItem>,
)
