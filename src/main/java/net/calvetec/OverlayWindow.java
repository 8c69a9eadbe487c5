/*
 * Lazily created singleton whose show method puts up a long toast built from the app name string,
 * shown through the application context.
 */
package net.calvetec;

import android.widget.Toast;

import com.fast.charge.tenx.battery.saver.R;

/**
 * Short hint shown over the system usage-access screen, telling the user which entry to turn on.
 */
public class OverlayWindow {
    /**
     * Created by the first getInstance call and kept for the life of the process; the instance
     * holds no state.
     */
    private static OverlayWindow instance;

    private OverlayWindow() {}

    public static OverlayWindow getInstance() {
        if (instance == null) {
            instance = new OverlayWindow();
        }

        return instance;
    }

    public void show() {
        String appName = AppContext.getContext().getString(R.string.c0);
        // The application context lets the toast appear without an Activity in front.
        Toast.makeText(AppContext.getContext(), "Find " + appName + " and allow usage access", Toast.LENGTH_LONG).show();
    }
}
