/*
 * Main-screen click handler that logs the battery-info event through MyApp.logEvent, with no
 * parameter name or value. It then opens BatteryInformationActivity using the held MainActivity as
 * context and launcher.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.BatteryInformationActivity;
import com.fast.charge.pro.activity.MainActivity;

public class MainBatteryInfoClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainBatteryInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyApp.logEvent(DecodedStrings.batteryInfoClickEvent, null, null);
        Intent batteryIntent = new Intent(this.activity, BatteryInformationActivity.class);
        this.activity.startActivity(batteryIntent);
    }
}
