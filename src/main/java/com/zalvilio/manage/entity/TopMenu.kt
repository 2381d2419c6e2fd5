/*
 * Tracks which of three top menu entries is flagged; reset clears all three.
 */
package com.zalvilio.manage.entity

data class TopMenu(
    var dial: Boolean = false,
    var chat: Boolean = false,
    var contact: Boolean = false

) {
    //重置
    fun reset(){
        dial = false
        chat = false
        contact = false
    }
}
