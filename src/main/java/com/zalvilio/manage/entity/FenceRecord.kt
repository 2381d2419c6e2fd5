package com.zalvilio.manage.entity

data class FenceRecord(var name: String,
                       var type: Int,
                       var inFlag: Int,
                       var user_name: String,
                       var longitude: Double,
                       var latitude: Double,
                       var address: String,
                       var radius: Int,
                       var createTime: String,
                       var newFlag: Int,
                       var id: String,
    )
