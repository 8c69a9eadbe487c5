/*
 * Main-screen click handler that logs the power-setting event, with no parameter name or value,
 * and then starts PowerSettingActivity from the held MainActivity.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.MainActivity;
import com.fast.charge.pro.activity.PowerSettingActivity;

public class MainPowerSettingClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainPowerSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyApp.logEvent(DecodedStrings.powerSettingEvent, null, null);
        this.activity.startActivity(new Intent(this.activity, PowerSettingActivity.class));
    }
}
