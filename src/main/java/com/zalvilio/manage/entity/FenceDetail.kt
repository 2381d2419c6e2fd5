package com.zalvilio.manage.entity

data class FenceDetail(val id:Long,
                       var name: String,
                       var adress: String,
                       var acc: Int,
    )
