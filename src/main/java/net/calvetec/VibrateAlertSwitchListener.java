/*
 * Each click flips the stored vibrate flag in ChargerSettings and sets the activity's vibrate icon
 * to match: j4 when turned off, lj when turned on. The stored flag is read first, so the icon
 * follows the setting rather than the other way round.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.AdvanceSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class VibrateAlertSwitchListener implements View.OnClickListener {

    final AdvanceSettingActivity activity;

    public VibrateAlertSwitchListener(AdvanceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ChargerSettings.getInstance().isVibrate()) {
            ChargerSettings.getInstance().setVibrate(false);
            AdvanceSettingActivity.getVibrateIcon(activity).setImageResource(R.drawable.j4);
        }
        else {
            ChargerSettings.getInstance().setVibrate(true);
            AdvanceSettingActivity.getVibrateIcon(activity).setImageResource(R.drawable.lj);
        }
    }
}
