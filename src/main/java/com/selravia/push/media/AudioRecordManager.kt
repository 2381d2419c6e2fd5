package com.selravia.push.media

import android.os.Handler
import android.os.Looper
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libcommon.utils.PathUtils
import java.io.File

/**
 * Hold-to-talk voice recording of the chat screen. startAudioRecord records AMR into a new file of
 * PathUtils' voice folder for the chat partner; stopAudioRecord(false) ends it and reports the
 * file with its length in whole seconds through recordComplete, stopAudioRecord(true) cancels and
 * deletes it. Recording stops by itself at ITMediaRecord.MAX_LENGTH and then reports longTimeStop
 * followed by recordComplete. The screen that shows the recording registers itself with
 * setListener while resumed; callbacks arrive on the main thread.
 */
class AudioRecordManager private constructor() : RecordListener {

    companion object {
        private var instance: AudioRecordManager? = null

        /**
         * The one manager, created on first use (on the main thread: the recorder's volume
         * polling runs on the creating thread's Looper).
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AudioRecordManager {
            return instance ?: AudioRecordManager().also { instance = it }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val mediaRecord = ITMediaRecord(this)
    private var listener: RecordListener? = null

    /**
     * True from startAudioRecord until the recording is stopped, cancelled or reaches its limit.
     */
    val isAudioRecord: Boolean
        get() = mediaRecord.isRecording

    fun setListener(listener: RecordListener) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }

    /**
     * Starts recording into the voice folder of [toUid] (PathUtils.voicePath + toUid). A recording
     * still running is cancelled first. Throws IllegalStateException when the recorder could not
     * start, so the caller can undo its recording state.
     */
    fun startAudioRecord(toUid: String?) {
        if (mediaRecord.isRecording) {
            mediaRecord.stopRecoding(true)
        }
        val paths = PathUtils.instance()
        if (!paths.isIsinit) {
            paths.initDirs(BaseApplication.getInstance())
        }
        val dir = if (toUid.isNullOrEmpty()) PathUtils.voicePath else PathUtils.voicePath + toUid + File.separator
        mediaRecord.startRecording(dir)
        if (!mediaRecord.isRecording) {
            // startRecording swallows the recorder's errors; a recorder that did not start leaves
            // an empty file behind.
            mediaRecord.stopRecoding(true)
            throw IllegalStateException("voice recording did not start")
        }
    }

    /**
     * Ends the recording: [cancel] true deletes the file, false delivers it through
     * recordComplete. Does nothing when nothing is being recorded.
     */
    fun stopAudioRecord(cancel: Boolean) {
        if (!mediaRecord.isRecording) {
            return
        }
        mediaRecord.stopRecoding(cancel)
    }

    override fun recordVolume(db: Int) {
        post { it.recordVolume(db) }
    }

    override fun isRecording(time: Int) {
        post { it.isRecording(time) }
    }

    override fun longTimeStop() {
        post { it.longTimeStop() }
    }

    override fun recordComplete(file: String, time: Int) {
        post { it.recordComplete(file, time) }
    }

    /**
     * Hands a callback to the listener registered at delivery time, on the main thread.
     */
    private fun post(call: (RecordListener) -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener?.let(call)
        } else {
            mainHandler.post { listener?.let(call) }
        }
    }
}
