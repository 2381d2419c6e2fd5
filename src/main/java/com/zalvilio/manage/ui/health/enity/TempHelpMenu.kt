/*
 * A plain class rather than a data class, so equality is by reference; it holds mutable title,
 * between and tip strings and a color int.
 */
package com.zalvilio.manage.ui.health.enity

class TempHelpMenu(var title:String, var between:String, var tip:String, var color: Int){
}
