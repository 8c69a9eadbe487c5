/*
 * Runnable that sets OptimizationPluggedActivity's adLoaded flag to true. After it runs,
 * PluggedCheckCallback no longer starts its request on success.
 */
package net.calvetec;

import com.fast.charge.pro.activity.OptimizationPluggedActivity;

public class PluggedReadyRunnable implements Runnable {
    final OptimizationPluggedActivity activity;

    public PluggedReadyRunnable(OptimizationPluggedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.adLoaded = true;
    }
}
