/*
 * Click handler that inverts the sound flag in ChargerSettings and shows the new state on the
 * image from AdvanceSettingActivity.getBluetoothIcon, with lj meaning on and j4 meaning off.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.AdvanceSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class SoundAlertSwitchListener implements View.OnClickListener {

    final AdvanceSettingActivity activity;

    public SoundAlertSwitchListener(AdvanceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Example: if isSound() is true, the click stores false and shows j4; the next click
        // stores true and shows lj.
        if (ChargerSettings.getInstance().isSound()) {
            ChargerSettings.getInstance().setSound(false);
            AdvanceSettingActivity.getBluetoothIcon(activity).setImageResource(R.drawable.j4);
        }
        else {
            ChargerSettings.getInstance().setSound(true);
            AdvanceSettingActivity.getBluetoothIcon(activity).setImageResource(R.drawable.lj);
        }
    }
}
