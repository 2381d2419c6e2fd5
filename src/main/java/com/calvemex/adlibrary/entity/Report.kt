/*
 * Holds one ad event record for reporting, keyed by source and id.
 */
package com.calvemex.adlibrary.entity

data class Report(
    var adSource:Int,
    var id:String,
    var operateType:Int, //请求1、填充2、展示3、点击4、关闭6
    var extra:String,
    var appid:String = "YOUR_APP_ID",
    var systemType:Int = 1
)
