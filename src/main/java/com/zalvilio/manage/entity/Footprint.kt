package com.zalvilio.manage.entity

data class Footprint( var textList: MutableList<LocationData>?,
                      val mapDataList: MutableList<LocationData>?
)
