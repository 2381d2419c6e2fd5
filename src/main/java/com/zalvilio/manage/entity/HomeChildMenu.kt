/*
 * A plain class, so it has no value equality; newTip is nullable but defaults to false.
 */
package com.zalvilio.manage.entity

class HomeChildMenu(
    var title: String, var drawable: Int, var newTip: Boolean? = false,
    var isShow: Boolean = false /*默认为false*/
)
