/*
 * Immutable value record that pairs an ident and watch_id with an integer state.
 */
package com.selravia.push.message.process

data class OnLineChange(val ident:Int,val watch_id:Int,val state:Int)
