// Stand-in for the video-call SDK's OpenCore AMR-NB audio encoder (a native library, not available
// here): it keeps the capture state that AudioManager drives (set up, recording, stopped) and
// encodes nothing, so no audio frames reach the listener.
package com.welmelin.video.encoder.opencoreamr;

import com.welmelin.video.encoder.IAudioEncoder;
import com.welmelin.video.encoder.RecordStreamListener;

public class OpenCoreAudioEncoder implements IAudioEncoder {

    private boolean created;
    private boolean recording;

    public OpenCoreAudioEncoder() {
    }

    @Override
    public void createDefaultAudio(int audioSource) {
        created = true;
    }

    @Override
    public void startRecord(RecordStreamListener listener) {
        if (!created) {
            return;
        }
        recording = true;
    }

    @Override
    public void stopRecord() {
        recording = false;
        created = false;
    }

    public boolean isRecording() {
        return recording;
    }
}
