/*
 * Unchecked exception whose constructors pass an optional message and cause on to
 * RuntimeException.
 */
package com.selravia.push.message

class ChatException : RuntimeException {
    constructor() {}
    constructor(detailMessage: String?) : super(detailMessage) {}
    constructor(throwable: Throwable?) : super(throwable) {}
    constructor(message: String?, throwable: Throwable?) : super(
        message,
        throwable
    ) {
    }

}
