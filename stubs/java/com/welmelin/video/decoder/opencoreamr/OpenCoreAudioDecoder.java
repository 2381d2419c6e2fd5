// Stand-in for the video-call SDK's OpenCore AMR-NB audio decoder and player (a native library, not
// available here): it keeps the playback state that AudioManager drives (track created, playing,
// stopped) and counts the frames handed to it, which it drops instead of playing.
package com.welmelin.video.decoder.opencoreamr;

public class OpenCoreAudioDecoder {

    private boolean created;
    private boolean playing;
    private boolean testPlay;
    private long framesReceived;

    public OpenCoreAudioDecoder() {
    }

    public void createTrack() {
        created = true;
    }

    public void startTrack() {
        startTrack(false);
    }

    /**
     * {@code test} true plays without a call (AudioManager.testPlay).
     */
    public void startTrack(boolean test) {
        if (!created) {
            return;
        }
        testPlay = test;
        playing = true;
    }

    public void putData(byte[] data) {
        if (playing && data != null) {
            framesReceived++;
        }
    }

    public void stopTrack() {
        playing = false;
        created = false;
        testPlay = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isTestPlay() {
        return testPlay;
    }

    public long getFramesReceived() {
        return framesReceived;
    }
}
