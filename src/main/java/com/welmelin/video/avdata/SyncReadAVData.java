package com.welmelin.video.avdata;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The received media of a call, read in order: the call client puts each video and audio frame it
 * receives, and one reader thread hands them, in the order they came, to the listener (the
 * decoders). Frames that arrive while no listener is set are dropped; when the reader falls more
 * than {@link #MAX_FRAMES} frames behind, the oldest waiting frames are dropped so playback stays
 * live. Setting a null listener (the call screen closing) drops what is waiting.
 */
public class SyncReadAVData {

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int MAX_FRAMES = 120;

    /**
     * Receives the frames on the reader thread.
     */
    public interface AVDataListener {
        void onVideoData(byte[] data, long timestamp);

        void onAudioData(byte[] data, long timestamp);
    }

    private static final class Frame {
        final int type;
        final byte[] data;
        final long timestamp;

        Frame(int type, byte[] data, long timestamp) {
            this.type = type;
            this.data = data;
            this.timestamp = timestamp;
        }
    }

    private static SyncReadAVData instance;

    private final LinkedBlockingQueue<Frame> frames = new LinkedBlockingQueue<>();
    private volatile AVDataListener listener;
    private Thread reader;

    private SyncReadAVData() {
    }

    public static synchronized SyncReadAVData getInstance() {
        if (instance == null) {
            instance = new SyncReadAVData();
        }
        return instance;
    }

    /**
     * Sets who receives the frames; the reader thread starts with the first listener. Null stops
     * delivery and drops the waiting frames.
     */
    public synchronized void setListener(AVDataListener listener) {
        this.listener = listener;
        if (listener == null) {
            frames.clear();
            return;
        }
        if (reader == null || !reader.isAlive()) {
            reader = new Thread(this::readLoop, "SyncReadAVData");
            reader.setDaemon(true);
            reader.start();
        }
    }

    public AVDataListener getListener() {
        return listener;
    }

    public void putVideoData(byte[] data, long timestamp) {
        put(new Frame(TYPE_VIDEO, data, timestamp));
    }

    public void putAudioData(byte[] data, long timestamp) {
        put(new Frame(TYPE_AUDIO, data, timestamp));
    }

    /**
     * Frames waiting to be read.
     */
    public int size() {
        return frames.size();
    }

    private void put(Frame frame) {
        if (frame.data == null || listener == null) {
            return;
        }
        while (frames.size() >= MAX_FRAMES) {
            frames.poll();
        }
        frames.offer(frame);
    }

    private void readLoop() {
        while (true) {
            Frame frame;
            try {
                frame = frames.poll(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                // The thread ends once no listener is left; the next listener starts a new one.
                if (listener == null) {
                    reader = null;
                    return;
                }
            }
            AVDataListener current = listener;
            if (frame == null || current == null) {
                continue;
            }
            if (frame.type == TYPE_VIDEO) {
                current.onVideoData(frame.data, frame.timestamp);
            } else {
                current.onAudioData(frame.data, frame.timestamp);
            }
        }
    }
}
