/*
 * Records AMR-NB voice into a new file created through PathUtils, capped at MAX_LENGTH
 * milliseconds. While recording it sends the listener a volume reading every SPACE milliseconds.
 * When the maximum length is reached it calls longTimeStop and then finishes normally.
 * stopRecoding(false) reports the file path and the length in whole seconds; stopRecoding(true)
 * deletes the file instead. Each stop releases the recorder, so the next startRecording creates a
 * new one.
 */
package com.selravia.push.media

import android.media.MediaRecorder
import android.os.Handler
import com.calvemex.libcommon.utils.PathUtils
import java.io.File
import java.io.IOException
import kotlin.math.log10
import timber.log.Timber

class ITMediaRecord(var listener: RecordListener) {
    private var mMediaRecorder: MediaRecorder? = null
    private var fileName: String? = null

    @Volatile
    private var recording = false
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, and
     * updateVolume reposts itself there.
     */
    var handler: Handler = Handler()

    private val lock = Any()

    var DEFAULT_AUDIO_SUFFIX = ".amr"
    /**
     * This is the reference amplitude for the decibel formula in updateVolume.
     */
    private val BASE = 1
    /**
     * The delay between volume samples, in milliseconds.
     */
    private val SPACE = 100

    private var recordTime: Long = 0

    private fun setRecordTime(mRecordTime: Long) {
        recordTime = mRecordTime
    }

    /**
     * Integer division truncates, so a recordTime of 3700 ms gives 3 seconds.
     */
    private val getRecordTime: Int
        get() {
            return recordTime.toInt() / 1000
        }

    fun getFileName(): String? {
        return fileName
    }

    fun setFileName(mFileName: String?) {
        fileName = mFileName
    }

    //创建录音文件
    fun startRecording(dir: String?) {
        // Each start makes a new file, replacing any previous fileName.
        fileName = PathUtils.instance().createRecordFile(dir, DEFAULT_AUDIO_SUFFIX)
        if (mMediaRecorder == null) {
            createRecorder()
        }
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                mMediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                mMediaRecorder?.setOutputFile(getFileName())
                // MAX_LENGTH is 60000 ms, so recording stops after one minute.
                mMediaRecorder?.setMaxDuration(MAX_LENGTH)
                mMediaRecorder?.prepare()
                mMediaRecorder?.start()
                startTime = System.currentTimeMillis()
                // recording must be true before updateVolume runs, or its loop would exit at once.
                setRecording(true)
                updateVolume()
                Timber.d("ACTION_START  startTime%s", startTime)
            } catch (e: IllegalStateException) {
                Timber.d("call startAmr(File mRecAudioFile) failed!%s", e.message)
            } catch (e: IOException) {
                Timber.d("call startAmr(File mRecAudioFile) failed!%s", e.message)
            }
        }
    }

    //创建
    private fun createRecorder() {
        mMediaRecorder = MediaRecorder()
        mMediaRecorder!!.setOnInfoListener { mr, what, extra ->
            //达到最长录制时长，停止录音
            if (what == 800) {
                listener.longTimeStop()
                stopRecoding(false)
            }
        }
    }


    /**
     * 停止录音
     */
    fun stopRecoding(type: Boolean) {
        if (mMediaRecorder == null) {
            return
        }
        endTime = System.currentTimeMillis()
        Timber.d("ACTION_END  endTime%s", endTime)
        try {
            mMediaRecorder!!.setOnErrorListener(null)
            mMediaRecorder!!.setOnInfoListener(null)
            mMediaRecorder!!.setPreviewDisplay(null)
            // stop() can throw when no audio was captured. The exception is caught so that reset
            // and release still run.
            mMediaRecorder!!.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mMediaRecorder!!.reset()
        mMediaRecorder!!.release()
        mMediaRecorder = null
        Timber.d("ACTION_LENGTH  Time%s", endTime - startTime)
        setRecording(false)
        // Adding 500 ms turns truncation into rounding: 2600 ms becomes 3100, which gives 3 s, and
        // 2400 ms becomes 2900, which gives 2 s.
        setRecordTime(endTime - startTime + 500)
        // true means the recording is cancelled: the file is deleted and recordComplete is not
        // called.
        if (type) {
            val file = File(fileName)
            if (file.exists()) {
                file.delete()
            }
        } else {
            listener.recordComplete(fileName!!, getRecordTime)
        }
    }

    /**
     * 更关音量大小
     */
    private fun updateVolume() {
        if (mMediaRecorder != null && isRecording) {
            // maxAmplitude is the peak since the last read. With BASE 1, an amplitude of 1000
            // gives 20·log10(1000) = 60 dB, and any ratio of 1 or less reports 0.
            val ratio = mMediaRecorder!!.maxAmplitude.toDouble() / BASE
            var vol = 0.0
            if (ratio > 1) {
                vol = 20 * log10(ratio)
            }
            Timber.d("updateVolume 分贝值：%s", vol)
            listener.recordVolume(vol.toInt())
            // The loop ends once stopRecoding clears recording or nulls the recorder.
            handler.postDelayed({ updateVolume() }, SPACE.toLong())
        }
    }

    val isRecording: Boolean
        get() = recording

    fun setRecording(recording: Boolean) {
        // The field is also volatile, so isRecording reads it without taking the lock.
        synchronized(lock) { this@ITMediaRecord.recording = recording }
    }

    companion object {
        const val MAX_LENGTH = 1000 * 60
    }
}
