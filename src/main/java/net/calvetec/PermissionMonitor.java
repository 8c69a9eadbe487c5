/*
 * Polls the usage-stats app-op on the main looper: startMonitoring queues run, and run either
 * queues itself again a second later or, once the mode is allowed, reports it to the current
 * listener and stops polling. The singleton, its handler and its listener are shared by every
 * caller.
 */
package net.calvetec;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

/**
 * Checks once a second whether usage access has been granted and tells the listener once it has,
 * with the granted mode.
 */
public class PermissionMonitor implements Runnable {
    private static PermissionMonitor instance;
    private final Context context;
    /**
     * Bound to the main looper, so run and the listener callback always execute on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UsageAccessListener listener;

    private PermissionMonitor(Context context) {
        // Only the application context is kept, so the process-wide singleton does not hold on to
        // an Activity.
        this.context = context.getApplicationContext();
    }

    public static PermissionMonitor getInstance(Context context) {
        // Later calls ignore their context argument and return the first instance.
        if (instance == null) {
            instance = new PermissionMonitor(context);
        }

        return instance;
    }

    public void setListener(UsageAccessListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * A restart drops the pending check first, so only one check is ever queued.
     */
    public void startMonitoring() {
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow reports a denied or unknown op as a mode value instead of throwing.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode != AppOpsManager.MODE_ALLOWED) {
            // Every mode other than MODE_ALLOWED keeps polling every 1000 ms until access is
            // granted or stop is called.
            handler.postDelayed(this, 1000);
        } else if (listener != null) {
            listener.onUsageAccessGranted(mode);
        }
    }
}
