package com.calvemex.libcommon.entity

/**
 * Answer of the update check: the newer APK's [fileName] (downloaded from
 * ApiConfig.getDownLoadUrl(fileName)), its version and what it brings.
 */
data class UpdateApp(
    var fileName: String? = null,
    var versionCode: Int = 0,
    var versionName: String? = null,
    var content: String? = null,
    var force: Boolean = false
)
