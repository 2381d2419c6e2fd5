// Stand-in for the video-call SDK's OpenCore AMR-NB audio decoder and player (a native library, not
// available here): a plain stand-in with the calls that AudioManager makes; nothing is decoded or
// played, and the frames handed to it are dropped.
package com.welmelin.video.decoder.opencoreamr;

public class OpenCoreAudioDecoder {

    public OpenCoreAudioDecoder() {
    }

    public void createTrack() {
    }

    public void startTrack() {
    }

    /**
     * {@code test} true plays without a call (AudioManager.testPlay).
     */
    public void startTrack(boolean test) {
    }

    public void putData(byte[] data) {
    }

    public void stopTrack() {
    }
}
