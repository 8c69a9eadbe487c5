/*
 * Click handler on the power settings screen that logs the click, then writes the opposite
 * brightness mode into Settings.System and mirrors it in the activity's icon and cached mode. The
 * choice rests on the activity's cached mode, not on a fresh read of the system setting.
 */
package net.calvetec;

import android.provider.Settings;
import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

/**
 * Toggles the system auto-brightness mode between 0 and 1; any nonzero current mode counts as on
 * and is switched to 0.
 */
public class PowerSettingAutoBrightnessToggleListener
        implements View.OnClickListener {
    final PowerSettingActivity activity;

    public PowerSettingAutoBrightnessToggleListener(PowerSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        // Logged before any change, so the event is recorded even when the settings write then
        // throws.
        MyApp.logEvent(DecodedStrings.powerSettingItemEvent, DecodedStrings.itemParam, 3L);
        // Example: with cached mode 0 the click writes AUTOMATIC, shows ly and caches 1; a second
        // click writes MANUAL, shows lz and caches 0.
        if (PowerSettingActivity.getAutoBrightnessMode(activity) == 0) {
            // The setting is written before the icon and cached mode change, so if the write
            // throws, the screen stays consistent with the old state.
            Settings.System.putInt(
                    activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            PowerSettingActivity.getAutoBrightnessIcon(activity).setImageResource(R.drawable.ly);
            PowerSettingActivity.setAutoBrightnessMode(activity, 1);
            // Returning here keeps the manual branch below from also running.
            return;
        }
        // Writing Settings.System needs the WRITE_SETTINGS grant; without it putInt throws
        // SecurityException and the icon and cached mode stay as they were.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        PowerSettingActivity.getAutoBrightnessIcon(activity).setImageResource(R.drawable.lz);
        PowerSettingActivity.setAutoBrightnessMode(activity, 0);
    }
}
