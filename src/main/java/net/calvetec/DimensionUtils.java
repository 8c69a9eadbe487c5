/*
 * Stateless static helpers that read display metrics, resources and the connectivity service
 * through AppContext.getContext() on each call, plus the current day as a compact string; nothing
 * is cached, so every call reflects the current configuration.
 */
package net.calvetec;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen measures, the network state and the day stamp, read from the application context.
 */
public class DimensionUtils {

    /**
     * Converts dp to whole pixels, rounding to the nearest one.
     */
    public static int dpToPx(float dp) {
        // Example: at density 2.625, 16 dp gives 42.0 and rounds to 42 px; 10 dp gives 26.25 and
        // rounds to 26.
        return Math.round(dp * AppContext.getContext().getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return AppContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidthDp() {
        // The reverse of dpToPx: 1080 px at density 2.625 is 411.4 and rounds to 411 dp.
        return Math.round(getScreenWidth() / AppContext.getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * The system status bar height in pixels, 0 where the system names none.
     */
    public static int getStatusBarHeight() {
        Resources resources = AppContext.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such dimension exists, and that case returns 0 instead
        // of calling getDimensionPixelSize, which would throw.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Today's stamp, e.g. "20261216": equal for every call on the same day.
     */
    public static String getCurrentDate() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // device's default time zone decides when the day changes.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
