package com.welmelin.video.encoder;

/**
 * Receives the encoded audio of a running capture (IAudioEncoder.startRecord), one encoded frame
 * at a time, on the capture thread.
 */
public interface RecordStreamListener {

    /**
     * {@code length} bytes of {@code data}, from index 0, hold the next encoded frame.
     */
    void recordOfByte(byte[] data, int length);
}
