/*
 * A plain mutable class holding icon and title Ints and a count; type defaults to 1.
 */
package com.zalvilio.manage.entity

class MenuEntity(var iconRes: Int, var titleRes: Int, var count: Int, var type: Int = 1)
