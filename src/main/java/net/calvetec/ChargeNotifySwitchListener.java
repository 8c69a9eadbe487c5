/*
 * Each click reads ChargerSettings' charge-notify flag, stores the opposite value and sets the
 * icon in the view that AdvanceSettingActivity returns from getAutoBrightnessIcon. The icon
 * becomes drawable j4 when the flag turns off and lj when it turns on, so it always follows the
 * stored flag.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.AdvanceSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class ChargeNotifySwitchListener implements View.OnClickListener {

    final AdvanceSettingActivity activity;

    public ChargeNotifySwitchListener(AdvanceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ChargerSettings.getInstance().isChargeNotify()) {
            ChargerSettings.getInstance().setChargeNotify(false);
            AdvanceSettingActivity.getAutoBrightnessIcon(activity).setImageResource(R.drawable.j4);
        }
        else {
            ChargerSettings.getInstance().setChargeNotify(true);
            AdvanceSettingActivity.getAutoBrightnessIcon(activity).setImageResource(R.drawable.lj);
        }
    }
}
