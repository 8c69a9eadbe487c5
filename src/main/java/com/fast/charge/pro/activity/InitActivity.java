/*
 * Shows the splash layout and posts an InitDelayTask to run 1500 ms later. launchMainActivityFrom
 * is the static entry point that reaches the private launch method, which starts MainActivity and
 * then finishes this screen.
 */
package com.fast.charge.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.InitDelayTask;
import net.calvetec.TransparentStatusBarActivity;

/**
 * Splash screen shown once the service is on. After a short delay InitDelayTask hands over to
 * MainActivity.
 */
public class InitActivity extends TransparentStatusBarActivity {
    /**
     * The Handler is built without a looper argument during field initialisation on the main
     * thread, so posted tasks run on the main thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac);
        // The delay is 1500 ms. Nothing removes this callback, so it runs even if the screen is
        // left sooner.
        handler.postDelayed(new InitDelayTask(this), 1500);
    }

    /**
     * finish() takes the splash off the back stack, so Back from the main screen does not return
     * to it.
     */
    private void launchMainActivity() {
        startActivity(new Intent(InitActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Static wrapper for InitDelayTask. The int argument is not read.
     */
    public static void launchMainActivityFrom(InitActivity activity, int ignored) {
        activity.launchMainActivity();
    }
}
