/*
 * Main-screen click handler that logs the clean event and then opens CleanActivity.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.CleanActivity;
import com.fast.charge.pro.activity.MainActivity;

public class MainCleanClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainCleanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyApp.logEvent(DecodedStrings.cleanClickEvent, null, null);
        Intent cleanIntent = new Intent(this.activity, CleanActivity.class);
        // Passes on the plugged flag that BatteryStatusReceiver last set, so CleanActivity learns
        // whether the latest broadcast saw charging.
        cleanIntent.putExtra("isPlugged", MainActivity.isPlugged(this.activity));
        this.activity.startActivity(cleanIntent);
    }
}
