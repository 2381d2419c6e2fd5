// Stand-in for the relocated SLF4J copy org.tmoonslf4j (not served here): a logger that hands on to android.util.Log.
package org.tmoonslf4j;

import android.util.Log;

public class Logger {
    private final String name;

    Logger(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** tag and message, as the callers pass them. */
    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void info(String msg) {
        Log.i(name, String.valueOf(msg));
    }

    public void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
