/*
 * Runnable that sets OptimizationUnPluggedActivity's ad-loaded flag to true through its static
 * setter. After it runs, UnpluggedCheckCallback stops starting its request.
 */
package net.calvetec;

import com.fast.charge.pro.activity.OptimizationUnPluggedActivity;

public class UnpluggedEnableRunnable implements Runnable {
    final OptimizationUnPluggedActivity activity;

    public UnpluggedEnableRunnable(OptimizationUnPluggedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OptimizationUnPluggedActivity.setAdLoaded(this.activity, true);
    }
}
