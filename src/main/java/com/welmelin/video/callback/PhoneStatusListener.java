package com.welmelin.video.callback;

/**
 * Call events of the video-call client (MoonVideoSDK.addPhoneStatusListener), delivered on the main
 * thread.
 */
public interface PhoneStatusListener {

    /**
     * The call state changed to {@code phoneStatus}: 0 ended, 1 incoming call ringing, 2 talking,
     * 3 calling out, 20 answered and being connected, 30 waiting for the other side to come online;
     * other values are an abnormal end. For an end, {@code actionFrom} tells why: 0 the other side
     * hung up, 1 this side hung up, 2 this side switched the call away, 3 the other side cancelled,
     * 4 the other side is busy, 5 the other side refused, 6 this side cancelled, 21 no answer in
     * time. {@code remoteUid} is the other side of the call.
     */
    void PhoneStatusChanged(int phoneStatus, int actionFrom, String remoteUid);

    /**
     * The call's type (MoonVideoSDK.getPhoneType: 1 video, 2 voice) changed.
     */
    void phoneTypeChage();

    /**
     * Seconds talked so far; called once a second while the call is connected.
     */
    void settime(int time);
}
