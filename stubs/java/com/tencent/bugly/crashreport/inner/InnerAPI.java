// Stand-in for Bugly's InnerAPI (com.tencent.bugly.crashreport.inner; the served AAR is native and lacks this field):
// the application context, taken from the running app the first time it is read.
package com.tencent.bugly.crashreport.inner;

import android.content.Context;

public class InnerAPI {
    /** The application context (null only before the app is created). */
    public static Context context = currentApplication();

    private static Context currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
