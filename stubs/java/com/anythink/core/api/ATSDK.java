// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink, not served here): SDK set-up. No ad network is reached;
// every ad load here ends in a "no fill" failure (see ATBannerView, ATInterstitial).
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static boolean initialized;
    private static boolean started;
    private static boolean networkLogDebug;
    private static String appId;

    public static synchronized void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        initialized = true;
    }

    public static synchronized void start() {
        started = initialized;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isStarted() {
        return started;
    }

    public static String getAppId() {
        return appId;
    }
}
