package com.calvemex.libcommon.entity

/**
 * The answer to a watch's app install request: the request [id], the watch user, the app and
 * [status] (0 pending, 1 agreed, 2 refused).
 */
data class InstallAnswer(
    var id: String? = null,
    var deviceUserId: String? = null,
    var appName: String? = null,
    var packageName: String? = null,
    var status: Int = 0
)
