/*
 * Click handler that inverts the power-alert flag in ChargerSettings and updates the image from
 * AdvanceSettingActivity.getSleepIcon: lj when the flag becomes true, j4 when it becomes false.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.AdvanceSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class PowerAlertSwitchListener implements View.OnClickListener {

    final AdvanceSettingActivity activity;

    public PowerAlertSwitchListener(AdvanceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The setting is written before the icon changes, so the stored flag, not the image,
        // decides what the next click does.
        if (ChargerSettings.getInstance().isPowerAlert()) {
            ChargerSettings.getInstance().setPowerAlert(false);
            AdvanceSettingActivity.getSleepIcon(activity).setImageResource(R.drawable.j4);
        }
        else {
            ChargerSettings.getInstance().setPowerAlert(true);
            AdvanceSettingActivity.getSleepIcon(activity).setImageResource(R.drawable.lj);
        }
    }
}
