package com.welmelin.video.encoder;

/**
 * Microphone capture with encoding, as AudioManager drives it for a call: createDefaultAudio sets
 * up capture from an audio source (a MediaRecorder.AudioSource value), startRecord starts handing
 * encoded frames to the listener, stopRecord ends capture and frees the recorder.
 */
public interface IAudioEncoder {

    void createDefaultAudio(int audioSource);

    void startRecord(RecordStreamListener listener);

    void stopRecord();
}
