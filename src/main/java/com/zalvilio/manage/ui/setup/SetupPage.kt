package com.zalvilio.manage.ui.setup

/**
 * One page of the keep-alive guide: its steps, the illustration drawable (which also picks the
 * illustration view SetupFragment shows) and an optional tip (string resource).
 */
data class SetupPage(
    val setupOperateList: MutableList<SetupOperate>,
    val image: Int? = null,
    val tip: Int? = null
)
