/*
 * Holds a reassignable list of HomeMenu entries beside a string named json.
 */
package com.zalvilio.manage.entity

data class Ability(
    var homeMenuList: ArrayList<HomeMenu>,
    var json: String,
)
