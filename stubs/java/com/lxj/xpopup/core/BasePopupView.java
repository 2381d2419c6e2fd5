// Stand-in for the XPopup library (com.lxj.xpopup, not served here): the base of every popup.
// The popup is a full-screen view with a dimmed background that is added to the activity's decor
// view over its content; the subclass's layout (getImplLayoutId) is inflated into it on first show.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder; a popup shown without a builder uses the defaults. */
    public PopupInfo popupInfo;

    /** Holds the subclass's layout; touches inside it never count as "outside". */
    protected final FrameLayout contentContainer;

    private boolean created;
    private boolean showing;
    private Activity host;
    private OnBackPressedCallback backCallback;
    private LifecycleEventObserver destroyObserver;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        addView(contentContainer, createContentLayoutParams());
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(info().isDismissOnTouchOutside)) {
                dismiss();
            }
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && showing) {
                handleBackPressed();
            }
            return true;
        });
    }

    /** Where the popup's layout sits on the screen; overridden by the center and bottom popups. */
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    /** The layout inflated into the popup; 0 means none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated, before the popup first shows. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    /** Adds the popup over its activity. Safe to call from any thread. */
    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::show);
            return this;
        }
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("An XPopup needs an Activity context to show");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        XPopupCallback callback = info().xPopupCallback;
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, true);
            }
            created = true;
            onCreate();
            if (callback != null) {
                callback.onCreated();
            }
        }
        if (callback != null) {
            callback.beforeShow();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        host = activity;
        showing = true;
        requestFocus();
        attachToHost(activity);
        if (callback != null) {
            callback.onShow();
        }
        return this;
    }

    /** Removes the popup from its activity. Safe to call from any thread. */
    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::dismiss);
            return;
        }
        if (!showing) {
            return;
        }
        showing = false;
        detachFromHost();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        XPopupCallback callback = info().xPopupCallback;
        if (callback != null) {
            callback.onDismiss();
        }
    }

    /** Shows the popup when hidden, dismisses it when showing. */
    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private void handleBackPressed() {
        XPopupCallback callback = info().xPopupCallback;
        if (callback != null && callback.onBackPressed()) {
            return;
        }
        if (Boolean.TRUE.equals(info().isDismissOnBackPressed)) {
            dismiss();
        }
    }

    private void attachToHost(Activity activity) {
        if (activity instanceof ComponentActivity) {
            // While the popup shows, back goes to it first (and is swallowed when it may not dismiss).
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activity instanceof LifecycleOwner) {
            destroyObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                }
            };
            ((LifecycleOwner) activity).getLifecycle().addObserver(destroyObserver);
        }
    }

    private void detachFromHost() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (destroyObserver != null && host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().removeObserver(destroyObserver);
        }
        destroyObserver = null;
        host = null;
    }

    static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
