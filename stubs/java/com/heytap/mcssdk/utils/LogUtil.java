// Stand-in for the OPPO/HeyTap push SDK's log helper (com.heytap.mcssdk.utils, not served here): logs through android.util.Log.
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "mcssdk";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
