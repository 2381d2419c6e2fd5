// Stand-in for the video-call SDK's client (MoonVideoSDK): the real one logs in to the video-call
// service and carries calls with native codecs, neither of which is available here. This one keeps
// the login and call state, answers the app's requests (log in/out, call, answer, refuse, cancel,
// hang up, switch to voice, camera, mute, speaker/earpiece/headset, ring tones) and calls the app's
// listeners as the service would. The other side of a call is played through the methods under
// "The call service's side" (an incoming call, the other side answering, refusing, hanging up ...).
// A connected call's local media runs through the app's own classes: the camera (CameraManager, on
// the encode surface) for a video call and the sound recording (AudioManager) for any call; the
// frames they hand on are counted and dropped, as there is no service to send them to.
package com.welmelin.video;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.welmelin.video.callback.ITCallBack;
import com.welmelin.video.callback.PhoneStatusListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class MoonVideoSDK {

    /** Call states (getCurrentStatus). */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_RINGING = 1;
    public static final int STATUS_TALKING = 2;
    public static final int STATUS_CALLING = 3;

    /** Call types (getPhoneType). */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_VOICE = 2;

    /** Why a call ended (the actionFrom of PhoneStatusChanged with status 0). */
    public static final int END_REMOTE_HANGUP = 0;
    public static final int END_LOCAL_HANGUP = 1;
    public static final int END_REMOTE_CANCEL = 3;
    public static final int END_REMOTE_BUSY = 4;
    public static final int END_REMOTE_REFUSE = 5;
    public static final int END_LOCAL_CANCEL = 6;
    public static final int END_TIMEOUT = 21;

    /** Error codes given to ITCallBack.onError. */
    public static final int ERROR_NOT_LOGIN = 1;
    public static final int ERROR_NO_CALL = 2;
    public static final int ERROR_BUSY = 7;
    public static final int ERROR_OFFLINE = 8;

    /** An unanswered call ends after this long (ms). */
    public static final long RING_TIMEOUT = 60_000L;

    /**
     * Connection to the video-call service.
     */
    public interface ChatSDKListener {
        void connect();

        void disConnect();
    }

    private static MoonVideoSDK instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<PhoneStatusListener> listeners = new CopyOnWriteArrayList<>();
    private ChatSDKListener chatSDKListener;

    private boolean inited;
    private String appId;
    private String uid;
    private boolean login;
    private boolean connect;

    private int currentStatus = STATUS_IDLE;
    private int phoneType = TYPE_VOICE;
    private boolean callOut;
    private String remoteUid;
    private boolean systemPhoneCalling;
    private int talkSeconds;

    private boolean mute;
    private boolean speaker;
    private boolean lastSpeaker;
    private boolean headSet;
    private boolean localOnTop = true;

    private Ringtone ringtone;

    private final CameraManager cameraManager = new CameraManager();
    private SurfaceHolder encodeSurface;
    private long videoFramesSent;

    private final Runnable ringTimeout = new Runnable() {
        @Override
        public void run() {
            if (currentStatus == STATUS_CALLING || currentStatus == STATUS_RINGING) {
                endCall(END_TIMEOUT);
            }
        }
    };

    private final Runnable timeTick = new Runnable() {
        @Override
        public void run() {
            if (currentStatus != STATUS_TALKING) {
                return;
            }
            talkSeconds++;
            for (PhoneStatusListener listener : listeners) {
                listener.settime(talkSeconds);
            }
            handler.postDelayed(this, 1000L);
        }
    };

    private MoonVideoSDK(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        cameraManager.setContext(this.context);
        cameraManager.setDataListener(data -> videoFramesSent++);
    }

    public static synchronized MoonVideoSDK getInstance(Context context) {
        if (instance == null) {
            instance = new MoonVideoSDK(context);
        }
        return instance;
    }

    // ---- set-up and login ----

    public void init(String appId, String token) {
        this.appId = appId;
        inited = true;
    }

    public boolean isinit() {
        return inited;
    }

    public void setChatSDKListener(ChatSDKListener listener) {
        this.chatSDKListener = listener;
    }

    /**
     * Logs in to the video-call service as {@code uid}; the ChatSDKListener hears connect. Nothing
     * happens before init or without a uid.
     */
    public void loginChatSDK(String uid) {
        if (!inited || TextUtils.isEmpty(uid)) {
            return;
        }
        this.uid = uid;
        login = true;
        connect = true;
        onMain(() -> {
            if (chatSDKListener != null) {
                chatSDKListener.connect();
            }
        });
    }

    /**
     * Logs out (hanging up a call in progress); the ChatSDKListener hears disConnect.
     */
    public void logoutChatSDK() {
        onMain(() -> {
            if (currentStatus != STATUS_IDLE) {
                endCall(callOut && currentStatus == STATUS_CALLING ? END_LOCAL_CANCEL : END_LOCAL_HANGUP);
            }
            login = false;
            connect = false;
            uid = null;
            if (chatSDKListener != null) {
                chatSDKListener.disConnect();
            }
        });
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isConnect() {
        return connect;
    }

    public String getUid() {
        return uid;
    }

    // ---- state ----

    public void addPhoneStatusListener(PhoneStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePhoneStatusListener(PhoneStatusListener listener) {
        listeners.remove(listener);
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public boolean isCallOut() {
        return callOut;
    }

    /**
     * True while a call rings, is being placed or is connected.
     */
    public boolean isCalling() {
        return currentStatus != STATUS_IDLE;
    }

    /**
     * The other side of the current call, null when there is none.
     */
    public String toUid() {
        return currentStatus == STATUS_IDLE ? null : remoteUid;
    }

    /**
     * A phone (GSM) call rings or is active: new video calls are refused as busy meanwhile.
     */
    public void setSystemPhoneCalling(boolean calling) {
        systemPhoneCalling = calling;
    }

    public boolean isSystemPhoneCalling() {
        return systemPhoneCalling;
    }

    // ---- the app's requests ----

    /**
     * Calls {@code remoteUid} ({@code phoneType} 1 video, 2 voice). On success the state is 3
     * (calling) until the other side answers, refuses, is busy or RING_TIMEOUT passes.
     */
    public void startCalling(String remoteUid, int phoneType, String nickname, ITCallBack callBack) {
        onMain(() -> {
            if (!login || !connect) {
                error(callBack, ERROR_NOT_LOGIN, "未登录视频服务");
                return;
            }
            if (TextUtils.isEmpty(remoteUid)) {
                error(callBack, ERROR_OFFLINE, "对方不在线");
                return;
            }
            if (currentStatus != STATUS_IDLE || systemPhoneCalling) {
                error(callBack, ERROR_BUSY, "正在通话中");
                return;
            }
            this.remoteUid = remoteUid;
            this.phoneType = phoneType == TYPE_VIDEO ? TYPE_VIDEO : TYPE_VOICE;
            callOut = true;
            talkSeconds = 0;
            currentStatus = STATUS_CALLING;
            handler.removeCallbacks(ringTimeout);
            handler.postDelayed(ringTimeout, RING_TIMEOUT);
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    /**
     * Answers the ringing call.
     */
    public void answer(ITCallBack callBack) {
        onMain(() -> {
            if (currentStatus != STATUS_RINGING) {
                error(callBack, ERROR_NO_CALL, "通话已结束");
                return;
            }
            connected();
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    /**
     * Answers the ringing call as a voice call.
     */
    public void changetoVoicePickUp(ITCallBack callBack) {
        onMain(() -> {
            if (currentStatus != STATUS_RINGING) {
                error(callBack, ERROR_NO_CALL, "通话已结束");
                return;
            }
            setType(TYPE_VOICE);
            connected();
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    /**
     * Refuses the ringing call.
     */
    public void refuse() {
        onMain(() -> {
            if (currentStatus == STATUS_RINGING) {
                endCall(END_LOCAL_HANGUP);
            }
        });
    }

    /**
     * Cancels the call being placed.
     */
    public void cancel() {
        onMain(() -> {
            if (currentStatus == STATUS_CALLING || (callOut && currentStatus == STATUS_RINGING)) {
                endCall(END_LOCAL_CANCEL);
            }
        });
    }

    /**
     * Hangs up: ends a connected call, cancels one being placed, refuses one ringing.
     */
    public void hanup() {
        onMain(() -> {
            if (currentStatus == STATUS_CALLING) {
                endCall(END_LOCAL_CANCEL);
            } else if (currentStatus != STATUS_IDLE) {
                endCall(END_LOCAL_HANGUP);
            }
        });
    }

    /**
     * Turns a video call into a voice call.
     */
    public void changetoVoice() {
        onMain(() -> {
            if (currentStatus != STATUS_IDLE && phoneType == TYPE_VIDEO) {
                setType(TYPE_VOICE);
            }
        });
    }

    /**
     * Switches between the front and back camera.
     */
    public void changeCamera() {
        cameraManager.changeCamera();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * The surface that shows the own camera (null once it is gone): a connected video call opens
     * the camera on it.
     */
    public void setEncodeSurface(SurfaceHolder holder) {
        encodeSurface = holder;
        if (holder == null) {
            cameraManager.stopCamera();
        } else {
            openCamera();
        }
    }

    /**
     * The surface {@code holder} is gone: when it is the one the client holds, the camera stops;
     * another screen's surface changes nothing.
     */
    public void removeEncodeSurface(SurfaceHolder holder) {
        if (holder == encodeSurface) {
            setEncodeSurface(null);
        }
    }

    /**
     * Camera frames handed on so far.
     */
    public long getVideoFramesSent() {
        return videoFramesSent;
    }

    /**
     * Turns the microphone off or back on.
     */
    public void setMute() {
        mute = !mute;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * {@code speakerOn} true plays the call on the loudspeaker, false on the earpiece.
     */
    public void setSoundType(boolean speakerOn) {
        speaker = speakerOn;
        headSet = false;
        applySpeaker();
    }

    /**
     * Switches between loudspeaker and earpiece.
     */
    public void changeSoundType() {
        setSoundType(!speaker);
    }

    /**
     * A headset was plugged in: the call goes to it (the speaker choice is remembered).
     */
    public void toHeadSet() {
        if (!headSet) {
            lastSpeaker = speaker;
        }
        headSet = true;
        speaker = false;
        applySpeaker();
    }

    /**
     * The headset was taken out: back to the speaker choice from before.
     */
    public void toLastSound() {
        if (headSet) {
            headSet = false;
            speaker = lastSpeaker;
            applySpeaker();
        }
    }

    public boolean isSpeaker() {
        return speaker;
    }

    public boolean isHeadSet() {
        return headSet;
    }

    /**
     * Swaps which surface shows the own camera and which the other side.
     */
    public void chageView() {
        localOnTop = !localOnTop;
    }

    public boolean isLocalOnTop() {
        return localOnTop;
    }

    /**
     * Plays the ring-back tone while a call is placed.
     */
    public void playdefaultcall(Context context) {
        play(context, RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * Plays the ring tone of an incoming call.
     */
    public void playdefaultRing(Context context) {
        play(context, RingtoneManager.TYPE_RINGTONE);
    }

    public void stopplay() {
        if (ringtone != null) {
            try {
                ringtone.stop();
            } catch (RuntimeException ignored) {
                // Nothing is playing.
            }
            ringtone = null;
        }
    }

    public boolean isPlaying() {
        return ringtone != null;
    }

    // ---- the call service's side ----

    /**
     * {@code fromUid} calls ({@code phoneType} 1 video, 2 voice). Returns false, and the caller
     * hears busy, when a call or a phone call is already going on or nobody is logged in.
     */
    public boolean receiveCall(String fromUid, int phoneType) {
        if (!login || currentStatus != STATUS_IDLE || systemPhoneCalling) {
            return false;
        }
        remoteUid = fromUid;
        this.phoneType = phoneType == TYPE_VIDEO ? TYPE_VIDEO : TYPE_VOICE;
        callOut = false;
        talkSeconds = 0;
        currentStatus = STATUS_RINGING;
        handler.removeCallbacks(ringTimeout);
        handler.postDelayed(ringTimeout, RING_TIMEOUT);
        onMain(() -> notifyStatus(STATUS_RINGING, 0));
        return true;
    }

    /** The called side answered. */
    public void remoteAnswer() {
        onMain(() -> {
            if (currentStatus == STATUS_CALLING) {
                connected();
            }
        });
    }

    /** The called side refused. */
    public void remoteRefuse() {
        remoteEnd(STATUS_CALLING, END_REMOTE_REFUSE);
    }

    /** The called side is busy. */
    public void remoteBusy() {
        remoteEnd(STATUS_CALLING, END_REMOTE_BUSY);
    }

    /** The caller gave up before this side answered. */
    public void remoteCancel() {
        remoteEnd(STATUS_RINGING, END_REMOTE_CANCEL);
    }

    /** The other side hung up a connected call. */
    public void remoteHangup() {
        remoteEnd(STATUS_TALKING, END_REMOTE_HANGUP);
    }

    /** The other side turned the call into a voice call. */
    public void remoteChangeToVoice() {
        onMain(() -> {
            if (currentStatus != STATUS_IDLE && phoneType == TYPE_VIDEO) {
                setType(TYPE_VOICE);
            }
        });
    }

    /** The connection to the video-call service dropped. */
    public void serviceDisconnected() {
        onMain(() -> {
            if (currentStatus != STATUS_IDLE) {
                endCall(END_REMOTE_HANGUP);
            }
            connect = false;
            if (chatSDKListener != null) {
                chatSDKListener.disConnect();
            }
        });
    }

    // ---- internals ----

    private void remoteEnd(int fromStatus, int reason) {
        onMain(() -> {
            if (currentStatus == fromStatus) {
                endCall(reason);
            }
        });
    }

    private void connected() {
        handler.removeCallbacks(ringTimeout);
        stopplay();
        currentStatus = STATUS_TALKING;
        talkSeconds = 0;
        PhoneManager.getInstance().setVideoPickup(phoneType == TYPE_VIDEO);
        // The encoded sound would go out to the service; here it is dropped.
        AudioManager.getInstance().startAudioRecord((data, length) -> { });
        openCamera();
        notifyStatus(STATUS_TALKING, callOut ? END_REMOTE_HANGUP : END_LOCAL_HANGUP);
        handler.removeCallbacks(timeTick);
        handler.postDelayed(timeTick, 1000L);
    }

    /**
     * Ends the call: the listeners hear status 0 with the reason while isCallOut and toUid still
     * describe the call; then the state is cleared.
     */
    private void endCall(int reason) {
        handler.removeCallbacks(ringTimeout);
        handler.removeCallbacks(timeTick);
        stopplay();
        PhoneManager.getInstance().setVideoPickup(false);
        if (currentStatus == STATUS_TALKING) {
            cameraManager.stopCamera();
            AudioManager.getInstance().stopAudioRecord();
        }
        currentStatus = STATUS_IDLE;
        String uidOfCall = remoteUid;
        for (PhoneStatusListener listener : listeners) {
            listener.PhoneStatusChanged(STATUS_IDLE, reason, uidOfCall);
        }
        callOut = false;
        remoteUid = null;
        mute = false;
        talkSeconds = 0;
    }

    private void setType(int type) {
        phoneType = type;
        PhoneManager.getInstance().setVideoPickup(currentStatus == STATUS_TALKING && type == TYPE_VIDEO);
        if (type == TYPE_VOICE) {
            cameraManager.stopCamera();
        }
        for (PhoneStatusListener listener : listeners) {
            listener.phoneTypeChage();
        }
    }

    /**
     * Opens the camera on the encode surface while a video call is connected.
     */
    private void openCamera() {
        if (currentStatus == STATUS_TALKING && phoneType == TYPE_VIDEO && encodeSurface != null) {
            cameraManager.openCamera(PhoneManager.localwidth, PhoneManager.localheight, encodeSurface);
        }
    }

    private void notifyStatus(int status, int actionFrom) {
        for (PhoneStatusListener listener : listeners) {
            listener.PhoneStatusChanged(status, actionFrom, remoteUid);
        }
    }

    private void error(ITCallBack callBack, int code, String message) {
        if (callBack != null) {
            callBack.onError(code, message);
        }
    }

    private void applySpeaker() {
        android.media.AudioManager audioManager =
                (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(speaker);
        }
    }

    private void play(Context context, int type) {
        stopplay();
        try {
            Uri uri = RingtoneManager.getDefaultUri(type);
            Ringtone tone = uri == null ? null : RingtoneManager.getRingtone(context, uri);
            if (tone != null) {
                tone.play();
                ringtone = tone;
            }
        } catch (RuntimeException ignored) {
            // No tone to play on this device.
        }
    }

    /**
     * Runs {@code action} now on the main thread, or posts it there from another thread.
     */
    private void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            handler.post(action);
        }
    }
}
