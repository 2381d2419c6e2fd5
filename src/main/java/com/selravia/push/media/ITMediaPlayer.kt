/*
 * Plays an audio file through one lazily created MediaPlayer and requests transient audio focus
 * before each play. When playMode is true, output goes to the earpiece in communication mode;
 * otherwise it goes to the speaker in normal mode. Normal completion and IOException both release
 * the player and call listener.playComplete(), so the next startPlay builds a fresh player.
 */
package com.selravia.push.media

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.calvemex.libbase.base.BaseApplication
import java.io.IOException

class ITMediaPlayer(var listener: PlayListener) : AudioManager.OnAudioFocusChangeListener {
    val audioManager: AudioManager
    /**
     * Read by requestAudioFocus on every startPlay: true selects the earpiece, false the
     * loudspeaker.
     */
    var playMode = false
    private var mediaPlayer: MediaPlayer? = null
    private var fileName: String? = null

    //初始化
    init {
        audioManager = BaseApplication.instance
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * 停止播放
     */
    fun stopPlayer() {
        audioManager.abandonAudioFocus(this)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying ?: false

    fun startPlay(filePath: String?) {
        fileName = filePath
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                // On completion the player is released, focus is abandoned and the listener is
                // told playback has finished.
                setOnCompletionListener {
                    stopPlayer()
                    audioManager.abandonAudioFocus(this@ITMediaPlayer)
                    listener.playComplete()
                }
            }
        }
        requestAudioFocus()
        try {
            if (mediaPlayer != null) {
                mediaPlayer?.setDataSource(fileName)
                mediaPlayer?.prepare()
                mediaPlayer?.start()
            }
        } catch (e: IOException) {
            // The player is dropped here so that the next startPlay creates a new one.
            mediaPlayer?.release()
            mediaPlayer = null
            audioManager.abandonAudioFocus(this)
            listener.playComplete()
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            // This path keeps the existing player and audio focus and only notifies the listener.
            listener.playComplete()
            e.printStackTrace()
        }
    }


    fun requestAudioFocus() {
        audioManager.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
        if (playMode) {
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        } else {
            audioManager.mode = AudioManager.MODE_NORMAL
            audioManager.isSpeakerphoneOn = true
        }
    }

    /**
     * Focus changes are ignored, so playback continues when another app takes focus.
     */
    override fun onAudioFocusChange(focusChange: Int) {
    }
}
