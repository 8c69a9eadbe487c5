/*
 * A thin static wrapper over one private SharedPreferences file, always opened through AppContext,
 * which must be set first. Each accessor fetches the preferences object again. Reads return the
 * supplied default when a key is missing. Writes use apply(), which updates memory at once and
 * saves to disk in the background.
 */
package net.calvetec;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    /**
     * Every accessor here uses this file name. Changing it would make previously stored values
     * unreachable.
     */
    private static String prefsName = "fast_charger_pro";

    public static int getInt(String key, int defaultValue) {
        return getPrefs(AppContext.getContext()).getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getPrefs(AppContext.getContext()).getLong(key, defaultValue);
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return getPrefs(AppContext.getContext()).getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs(AppContext.getContext()).getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        getPrefs(AppContext.getContext()).edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPrefs(AppContext.getContext()).edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPrefs(AppContext.getContext()).edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs(AppContext.getContext()).edit().putBoolean(key, value).apply();
    }
}
