/*
 * Mutable data holder for one bind application: several text fields plus an integer applyState.
 */
package com.calvemex.libcommon.entity

data class BindApplyEntity(
    var applyUserID: String,
    var avatar: String,
    var bindApplyID: String,
    var nickname: String,
    var phone: String,
    var watchName: String,
    var watchUserID: String,
    var applyState: Int
)
