// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink, not served here): a full-screen ad. No ad is ever filled:
// load reports onInterstitialAdLoadFail with a "no fill" error (on the main thread, after the call returns),
// isAdReady stays false and show does nothing.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void load() {
        final AdError error = AdError.noFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialAdLoadFail(error);
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
