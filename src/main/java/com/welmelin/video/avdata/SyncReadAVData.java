package com.welmelin.video.avdata;

/**
 * The received media of a call, read in order and handed to the listener (the decoders). Setting a
 * null listener (the call screen closing) stops delivery.
 */
public class SyncReadAVData {

    /**
     * Receives the frames.
     */
    public interface AVDataListener {
        void onVideoData(byte[] data, long timestamp);

        void onAudioData(byte[] data, long timestamp);
    }

    private static SyncReadAVData instance;

    private volatile AVDataListener listener;

    private SyncReadAVData() {
    }

    public static synchronized SyncReadAVData getInstance() {
        if (instance == null) {
            instance = new SyncReadAVData();
        }
        return instance;
    }

    /**
     * Sets who receives the frames; null stops delivery.
     */
    public void setListener(AVDataListener listener) {
        this.listener = listener;
    }
}
