/*
 * Runnable that, when run, calls InitActivity.launchMainActivityFrom with the stored activity and
 * a fixed int argument.
 */
package net.calvetec;

import com.fast.charge.pro.activity.InitActivity;

public class InitDelayTask implements Runnable {

    private final InitActivity activity;

    public InitDelayTask(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InitActivity.launchMainActivityFrom(activity, 56456);
    }
}
