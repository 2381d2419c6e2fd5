// Stand-in for the video-call SDK's PhoneManager, which runs a call's media (camera frames to the
// H.264 encoder and out to the call service, received frames to the decoder); the codecs are native
// and the service is not here. It keeps the encode size that CameraManager scales to and whether
// the camera's frames are being sent (a connected video call), which MoonVideoSDK sets.
package com.welmelin.video;

public class PhoneManager {

    /** Width and height of the frames sent in a video call. */
    public static int localwidth = 640;
    public static int localheight = 480;

    private static PhoneManager instance;

    private volatile boolean videoPickup;

    private PhoneManager() {
    }

    public static synchronized PhoneManager getInstance() {
        if (instance == null) {
            instance = new PhoneManager();
        }
        return instance;
    }

    /**
     * True while a video call is connected, so the camera's frames are to be sent.
     */
    public boolean videoPickup() {
        return videoPickup;
    }

    public void setVideoPickup(boolean videoPickup) {
        this.videoPickup = videoPickup;
    }
}
