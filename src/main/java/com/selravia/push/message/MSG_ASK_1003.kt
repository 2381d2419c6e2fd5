/*
 * Mutable holder for a type code, message data string and ident.
 */
package com.selravia.push.message

class MSG_ASK_1003 constructor(
    var type: Int,
    var messageData: String,
    var ident: Int
)
