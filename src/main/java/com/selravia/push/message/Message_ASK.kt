/*
 * Mutable holder pairing a type code with an ident value.
 */
package com.selravia.push.message

class Message_ASK(
    var type: Int, var ident: Int
)
