/*
 * ITMediaRecord calls every callback here except isRecording.
 */
package com.selravia.push.media

interface RecordListener {
    fun recordVolume(db: Int)
    fun isRecording(time: Int)
    fun longTimeStop()
    fun recordComplete(file: String, time: Int)
}
