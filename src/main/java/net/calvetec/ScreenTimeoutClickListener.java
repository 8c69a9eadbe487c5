/*
 * Click handler that cycles the screen-off timeout on each tap, updates the activity's timeout
 * icon, and writes the new value to system settings. The activity stores the current value, and
 * this handler both reads and sets it.
 */
package net.calvetec;

import android.provider.Settings;
import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class ScreenTimeoutClickListener
        implements View.OnClickListener {
    final PowerSettingActivity activity;

    public ScreenTimeoutClickListener(PowerSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        MyApp.logEvent(DecodedStrings.powerSettingItemEvent, DecodedStrings.itemParam, 5L);
        // Values are milliseconds, so the cycle is 15 s to 1 min to 5 min to 30 min, then back to
        // 15 s.
        if (PowerSettingActivity.getTimeout(activity) == 15000) {
            PowerSettingActivity.getTimeoutIcon(activity).setImageResource(R.drawable.od);
            PowerSettingActivity.setTimeout(activity, 60000);
        } else if (PowerSettingActivity.getTimeout(activity) == 60000) {
            PowerSettingActivity.getTimeoutIcon(activity).setImageResource(R.drawable.of);
            PowerSettingActivity.setTimeout(activity, 300000);
        } else if (PowerSettingActivity.getTimeout(activity) == 300000) {
            PowerSettingActivity.getTimeoutIcon(activity).setImageResource(R.drawable.oe);
            PowerSettingActivity.setTimeout(activity, 1800000);
        } else if (PowerSettingActivity.getTimeout(activity) == 1800000) {
            PowerSettingActivity.getTimeoutIcon(activity).setImageResource(R.drawable.oc);
            PowerSettingActivity.setTimeout(activity, 15000);
        } else {
            // Unknown timeout: fall back to 30 minutes
            PowerSettingActivity.getTimeoutIcon(activity).setImageResource(R.drawable.oe);
            PowerSettingActivity.setTimeout(activity, 1800000);
        }
        // Runs after the branch has stored the new value, so the system setting gets that new
        // value and not the one that was tapped away from. Writing system settings needs the app
        // to hold permission to change them.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, PowerSettingActivity.getTimeout(activity));
    }
}
