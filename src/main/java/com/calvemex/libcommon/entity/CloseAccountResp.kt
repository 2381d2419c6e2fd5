package com.calvemex.libcommon.entity

/**
 * Answer of the close-account call: [isClose] true when the account was closed, otherwise
 * [message] says why not.
 */
data class CloseAccountResp(
    var isClose: Boolean = false,
    var message: String? = null
)
