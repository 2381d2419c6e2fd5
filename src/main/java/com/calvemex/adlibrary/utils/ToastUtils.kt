/*
 * Shows short toasts through the stored Application, allowing at most one per two-second window. A
 * message that arrives inside the window is re-posted to the main-thread handler 2.1 seconds later
 * and checked again, so it can be pushed back more than once. init must run first; until then
 * every toast call does nothing.
 */
package com.calvemex.adlibrary.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast

object ToastUtils {
    private var lastToastTime = 0L;
    private val handler = Handler(Looper.getMainLooper());
    private const val toastInterval = 2000L;

    var application: Application? = null;

    fun init(application: Application) {
        ToastUtils.application = application;
    };

    fun toast(id: Int) {
        application?.apply {
            val tmpTime = SystemClock.elapsedRealtime();
            // The window check uses elapsedRealtime. For example, with the last toast at 10000 ms,
            // a call at 11500 gives 1500, which is not over 2000, so the retry runs at 13600.
            if (tmpTime - lastToastTime > toastInterval) {
                Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
                lastToastTime = tmpTime;
            } else {
                handler.postDelayed({
                    toast(id);
                }, toastInterval + 100);
            }
        }
    };

    fun toast(text: String) {
        application?.run {
            val currentTime = SystemClock.elapsedRealtime();
            if (currentTime - lastToastTime > toastInterval) {
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                lastToastTime = currentTime;
            } else {
                handler.postDelayed({
                    toast(text);
                }, toastInterval + 100);
            }
        };
    };

    fun toast(id: Int, vararg formatArgs: Any) {
        val text = application?.getString(id, *formatArgs);
        // Nothing is shown when there is no application or the formatted string is empty.
        if (!text.isNullOrEmpty()) {
            toast(text);
        }
    }
}
