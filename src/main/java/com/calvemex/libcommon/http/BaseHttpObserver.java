package com.calvemex.libcommon.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvemex.libbase.R;
import com.calvemex.libbase.base.ActivityManager;
import com.calvemex.libbase.base.net.HttpResult;
import com.calvemex.libbase.rxbus.RxBus;
import com.calvemex.libbase.utils.ui.ToastUtils;
import com.calvemex.libcommon.utils.MMKVManage;
import com.calvemex.libcommon.utils.rxbus.LogOut;
import com.calvemex.libcommon.utils.rxbus.StopService;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * The logic of {@link CommonObserver} (which adds only the Kotlin variance, so an observer of
 * {@code X?} serves where an observer of {@code X} is expected); callers use CommonObserver.
 * It observes {@code HttpResult<? extends T>} so that an observer of {@code X?} also subscribes
 * to a call answering {@code HttpResult<X>}.
 * <p>
 * Observer of one backend call ({@code HttpResult<T>}). A reply with code {@link #SUCCESS} goes to
 * {@link #onSuccess} with its data; any other code to {@link #onInnerCodeError} with the server's
 * message and data; a failed call (no reply) to {@link #onFailure}.
 * <p>
 * Default handling: code {@link #TOKEN_EXPIRE} signs the user out (user data cleared, LogOut and
 * StopService posted, every screen closed, the login screen opened); other codes show the server's
 * message; network failures show a "network error" toast.
 */
public abstract class BaseHttpObserver<T> implements Observer<HttpResult<? extends T>> {

    /** The backend's success code. */
    public static final int SUCCESS = 0;

    /** The token has expired (or was revoked): the user must sign in again. */
    public static final int TOKEN_EXPIRE = 1002000006;

    protected Disposable disposable;

    public abstract void onSuccess(T result);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
        onRequestStart();
    }

    /** The call starts (on the subscribing thread). */
    public void onRequestStart() {
    }

    /** The call ended (reply or failure), just before its callback runs. */
    public void onRequestEnd() {
    }

    @Override
    public void onNext(@NonNull HttpResult<? extends T> result) {
        onRequestEnd();
        if (result.getCode() == SUCCESS) {
            onSuccess(result.getData());
        } else {
            String message = result.getMsg();
            onInnerCodeError(result.getCode(), message == null ? "" : message, result.getData());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onRequestEnd();
        Timber.e(e, "request failed");
        onFailure(e, isNetWorkError(e));
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }

    /**
     * The server answered with a code other than {@link #SUCCESS}.
     */
    public void onInnerCodeError(int code, String message, T result) {
        Timber.w("server code %d: %s", code, message);
        if (code == TOKEN_EXPIRE) {
            runOnMain(BaseHttpObserver::signOut);
        } else if (!TextUtils.isEmpty(message)) {
            runOnMain(() -> ToastUtils.INSTANCE.toast(message));
        }
    }

    /**
     * The call failed without a reply from the server; {@code isNetWorkError} is true for I/O
     * failures (no connection, timeout, unknown host) and HTTP errors.
     */
    public void onFailure(Throwable e, boolean isNetWorkError) {
        if (isNetWorkError) {
            runOnMain(() -> ToastUtils.INSTANCE.toast(R.string.net_connect_error_please_try_again));
        }
    }

    protected static boolean isNetWorkError(Throwable e) {
        return e instanceof IOException || e instanceof HttpException;
    }

    protected static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /**
     * Ends the session after the server rejected the token: the stored user data is cleared, the
     * push service and video SDK are stopped (LogOut, StopService), every screen is closed and the
     * login screen opens, prefilled with the account's phone and password.
     */
    private static void signOut() {
        if (MMKVManage.INSTANCE.getToken().isEmpty()) {
            // Already signed out by an earlier reply.
            return;
        }
        // Read before clearUserInfo so the login screen can still be prefilled.
        String account = MMKVManage.INSTANCE.getPhone();
        String password = MMKVManage.INSTANCE.getPsw();
        MMKVManage.INSTANCE.clearUserInfo();
        ToastUtils.INSTANCE.toast(R.string.login_exprise_tip);
        RxBus.get().post(new LogOut());
        RxBus.get().post(new StopService());
        ActivityManager.getInstance().exit();
        ARouter.getInstance()
                .build("/account/LoginActivity")
                .withString("extra_phone", account)
                .withString("extra_password", password)
                .navigation();
    }
}
