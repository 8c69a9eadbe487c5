/*
 * Click handler that inverts the full-alert flag in the ChargerSettings singleton and swaps the
 * image from AdvanceSettingActivity.getWifiIcon to match: lj when the flag becomes true, j4 when
 * it becomes false.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.AdvanceSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class FullAlertSwitchListener implements View.OnClickListener {

    final AdvanceSettingActivity activity;

    public FullAlertSwitchListener(AdvanceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is read fresh on each click, so the icon always ends up matching the value just
        // stored.
        if (ChargerSettings.getInstance().isFullAlert()) {
            ChargerSettings.getInstance().setFullAlert(false);
            AdvanceSettingActivity.getWifiIcon(activity).setImageResource(R.drawable.j4);
        }
        else {
            ChargerSettings.getInstance().setFullAlert(true);
            AdvanceSettingActivity.getWifiIcon(activity).setImageResource(R.drawable.lj);
        }
    }
}
