package com.calvemex.libcommon.http

import androidx.lifecycle.MutableLiveData

/**
 * A [CommonObserver] that shows the call's progress: [progress] becomes true when the call
 * starts and false when its reply (or failure) arrives, before the callbacks run. Screens show
 * their loading dialog while it is true (setupWithProgress).
 */
abstract class ResultProgressObserver<in T>(private val progress: MutableLiveData<Boolean>?) : CommonObserver<T>() {

    override fun onRequestStart() {
        setProgress(true)
    }

    override fun onRequestEnd() {
        setProgress(false)
    }

    private fun setProgress(show: Boolean) {
        val liveData = progress ?: return
        runOnMain {
            if (liveData.value != show) liveData.value = show
        }
    }
}
