/*
 * Toggles screen brightness between 20 and 254 on the 0 to 255 scale. It logs the item event with
 * value 2, writes the system setting, applies the same level to this activity's window at once,
 * swaps the icon and records the new level on the activity. The recorded level, not the system
 * setting, decides which way the next click goes.
 */
package net.calvetec;

import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class PowerSettingBrightnessToggleListener implements View.OnClickListener
{
    final PowerSettingActivity activity;

    public PowerSettingBrightnessToggleListener(PowerSettingActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MyApp.logEvent(DecodedStrings.powerSettingItemEvent, DecodedStrings.itemParam, 2L);

        WindowManager.LayoutParams param = PowerSettingActivity.getActivityWindow(this.activity).getAttributes();

        // Any recorded level above 20 counts as high and drops to 20, while 20 or below rises to
        // 254. A recorded level of 100 therefore becomes 20, and the next click gives 254.
        if (PowerSettingActivity.getBrightness(this.activity) > 20) {
            Settings.System.putInt(this.activity.getContentResolver(), DecodedStrings.brightnessSettingKey, 20);

            // Window brightness is a fraction between 0 and 1.
            param.screenBrightness = 20 / 255.0F;
            PowerSettingActivity.getActivityWindow(this.activity).setAttributes(param);
            PowerSettingActivity.setBrightness(this.activity, 20);

            PowerSettingActivity.getBrightnessIcon(this.activity).setImageResource(R.drawable.ii);
        } else {
            Settings.System.putInt(this.activity.getContentResolver(), DecodedStrings.brightnessSettingKey, 254);

            param = PowerSettingActivity.getActivityWindow(this.activity).getAttributes();
            param.screenBrightness = 254 / 255.0F;
            PowerSettingActivity.getActivityWindow(this.activity).setAttributes(param);

            PowerSettingActivity.getBrightnessIcon(this.activity).setImageResource(R.drawable.ih);
            PowerSettingActivity.setBrightness(this.activity, 254);
        }
    }
}
