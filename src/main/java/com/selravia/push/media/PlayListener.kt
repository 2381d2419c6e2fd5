/*
 * ITMediaPlayer calls this when playback finishes or cannot start.
 */
package com.selravia.push.media

interface PlayListener {
    fun playComplete()
}
