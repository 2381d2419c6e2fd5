/*
 * Data holder for one supervised app record; every field is a var, and only the nullable ones may
 * hold null.
 */
package com.zalvilio.manage.entity

data class AppSupervision(
    var id: String,
    var userId: String,
    var assetConId: Int,
    var appId: String?,
    var appType: Int,
    var module: String?,
    var assetId: Int?,
    var appName: String,
    var packageName: String,
    var adminImage: String?,
    var watchImage: String?,
    var monitorType: Int,
    var useDuration: Int?,
    var updateTime: String?,
)
