/*
 * Immutable value record of an ident, a type and a Long watch_id, compared by value.
 */
package com.selravia.push.message.process

data class OtherUpdateNick(val ident:Int,val type:Int,val watch_id:Long)
