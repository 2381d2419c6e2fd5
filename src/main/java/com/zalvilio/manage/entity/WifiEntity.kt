/*
 * Location record holding nullable wifi and lbs text with coordinates; longitude and latitude must
 * be non-null strings.
 */
package com.zalvilio.manage.entity

data class WifiEntity(
    var id:Int,
    var userId:Int,
    var wifi:String?,
    var lbs:String?,
    var locationFrom:String?,
    var locationType:String?,
    var longitude:String,
    var latitude:String,
    var source:Int,
    var result:String?
)
