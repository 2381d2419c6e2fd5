package com.zalvilio.manage.entity

/**
 * [loginUserId]:登录用户
 * [userId]:用户
 */
data class BaseUserEntity(
    var loginUserId: String,
    var userId: String
)
