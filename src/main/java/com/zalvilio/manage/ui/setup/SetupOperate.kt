package com.zalvilio.manage.ui.setup

/**
 * One step of a keep-alive guide page: its text ([titleId], a string resource) and, when
 * [haveSet] is true, a button labelled [setTitleId] that runs [intent] (opens the system page).
 */
data class SetupOperate(
    val titleId: Int,
    val haveSet: Boolean = false,
    val setTitleId: Int? = null,
    val intent: SetupData.StartcallBack? = null
)
