package com.welmelin.video.callback;

/**
 * Result of a call request (start a call, answer, answer as voice), delivered on the main thread.
 */
public interface ITCallBack {

    void onSuccess();

    /**
     * The request failed: {@code errorCode} is the client's reason code (for a call being placed,
     * 7 means the other side is busy and 8 that it is offline), {@code errorMsg} a text to show.
     */
    void onError(int errorCode, String errorMsg);
}
