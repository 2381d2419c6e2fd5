/*
 * Plain holder for a data string and an optional secret string.
 */
package com.calvemex.libcommon.http

class TopSignHttpData {
    var data = ""
    var secret: String? = null
}
