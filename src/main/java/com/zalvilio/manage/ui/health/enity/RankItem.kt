/*
 * One ranking entry with user id, avatar, nickname, data text, goal step text and an integer sort
 * value; id may be null.
 */
package com.zalvilio.manage.ui.health.enity

data class RankItem(
    val userId:String,
    val id: Int?,
    val data: String,
    val avatar: String,
    val nickname: String,
    val sort: Int,
    val goalStep: String
)
