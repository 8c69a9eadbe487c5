// Stand-in for the analytics SDK: events go to Logcat instead of an analytics server.
package net.calvetec;

import android.util.Log;

public class Analytics {
    private static final String TAG = "Analytics";

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logEvent(String event, String key, long value) {
        Log.i(TAG, event + " " + key + "=" + value);
    }

    public static void logEventWithValue(String event, String key, long value) {
        logEvent(event, key, value);
    }
}
