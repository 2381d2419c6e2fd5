/*
 * A process-wide singleton that pairs an encoder, which records and reports through a
 * RecordStreamListener, with a decoder that plays received data on a track. startAudioRecord
 * starts both sides and stopAudioRecord stops both. putData hands received bytes to the decoder.
 */
package com.welmelin.video;

import com.welmelin.video.decoder.opencoreamr.OpenCoreAudioDecoder;
import com.welmelin.video.encoder.IAudioEncoder;
import com.welmelin.video.encoder.RecordStreamListener;
import com.welmelin.video.encoder.opencoreamr.OpenCoreAudioEncoder;

public class AudioManager {

    private static AudioManager INSTANCE;

    /**
     * Read only when startAudioRecord runs, so setAudioInput must be called before that to take
     * effect.
     */
    private int AUDIO_INPUT = 7;
    private IAudioEncoder audioEncoder = new OpenCoreAudioEncoder();
    private OpenCoreAudioDecoder audioDecoder = new OpenCoreAudioDecoder();
    private RecordStreamListener listener;

    private AudioManager() {
    }

    public static synchronized AudioManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AudioManager();
        }
        return INSTANCE;
    }

    public void putData(byte[] data) {
        audioDecoder.putData(data);
    }


    public void setAudioInput(int audioInput) {
        this.AUDIO_INPUT = audioInput;
    }

    public void startAudioRecord(RecordStreamListener listener) {
        this.listener = listener;
        // The recorder is created and started before the playback track is created and started.
        audioEncoder.createDefaultAudio(AUDIO_INPUT);
        audioEncoder.startRecord(listener);
        audioDecoder.createTrack();
        audioDecoder.startTrack();
    }

    public void stopAudioRecord() {
        audioEncoder.stopRecord();
        audioDecoder.stopTrack();
        listener = null;
    }

    public void testPlay(){
        audioDecoder.createTrack();
        // Plays through the decoder alone, without creating or starting the encoder.
        audioDecoder.startTrack(true);
    }


}
