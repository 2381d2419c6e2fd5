package com.zalvilio.manage.entity

data class FriendUnRead(
    val friendId:String,
    val unReadNum:Int
)
