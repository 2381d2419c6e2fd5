/*
 * Observer for string results whose success, failure and error callbacks all do nothing.
 */
package com.calvemex.libcommon.http

class SimpleHttpObserver : CommonObserver<String>() {
    override fun onSuccess(result: String) {
    }

    override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
    }

    override fun onError(e: Throwable) {
    }
}
