/*
 * Logs a usage_confirm event, shuts down PermissionMonitor, then brings MainActivity forward.
 */
package net.calvetec;

import android.content.Intent;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.MainActivity;

public class MainUsageTask implements Runnable {


    private final MainActivity activity;

    public MainUsageTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyApp.logEvent("usage_confirm", "status", 0L);
        try {
            // The listener is cleared before monitoring stops. An exception from either call is
            // swallowed, so the launch below still happens.
            PermissionMonitor.getInstance(AppContext.getContext()).clearListener();
            PermissionMonitor.getInstance(AppContext.getContext()).stop();
        } catch (Exception ex) {
        }
        Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
        // If a MainActivity is already in the task, CLEAR_TOP finishes every activity above it
        // rather than adding a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
