package com.zalvilio.manage.entity

/**
 * gridNum defaults to 4 when omitted.
 */
class HomeMenu(var title: String, var childMenus: MutableList<HomeChildMenu>, var gridNum: Int = 4)
