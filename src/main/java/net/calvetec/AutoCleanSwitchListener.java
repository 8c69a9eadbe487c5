/*
 * Toggles the auto-clean flag in the shared ChargerSettings instance on each click and swaps the
 * image of the view returned by getScreenLockIcon to match the new state.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.AdvanceSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class AutoCleanSwitchListener implements View.OnClickListener {

    final AdvanceSettingActivity activity;

    public AutoCleanSwitchListener(AdvanceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current value is read first, so each click flips it: true becomes false with icon
        // j4, and false becomes true with icon lj.
        if (ChargerSettings.getInstance().isAutoClean()) {
            ChargerSettings.getInstance().setAutoClean(false);
            AdvanceSettingActivity.getScreenLockIcon(activity).setImageResource(R.drawable.j4);
        }
        else {
            ChargerSettings.getInstance().setAutoClean(true);
            AdvanceSettingActivity.getScreenLockIcon(activity).setImageResource(R.drawable.lj);
        }
    }
}
