/*
 * Immutable value record that holds a single message count.
 */
package com.selravia.push.message.process

data class NewMessage(val message_count:Int)
