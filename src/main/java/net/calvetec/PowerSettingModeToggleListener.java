package net.calvetec;

import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

/**
 * Toggles the display mode setting. It is refused with a message while airplane mode is on.
 */
public class PowerSettingModeToggleListener implements View.OnClickListener
{
    final PowerSettingActivity activity;

    public PowerSettingModeToggleListener(PowerSettingActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MyApp.logEvent(DecodedStrings.powerSettingItemEvent, DecodedStrings.itemParam, 7L);

        if (SystemHelper.isAirplaneModeOn(this.activity))
            PowerSettingActivity.showActivityMessage(this.activity, DecodedStrings.airplaneModeDataMessage);
        else {
            // The old state is read first because the icon is chosen from it.
            boolean isScreenOn = DisplayModeHelper.isEnabled(this.activity);

            // If the change is refused, the system settings open instead and the icon stays
            // unchanged.
            if (DisplayModeHelper.setEnabled(this.activity, !isScreenOn)) {
                if (isScreenOn)
                    PowerSettingActivity.getSyncIcon(this.activity).setImageResource(R.drawable.jd);
                else
                    PowerSettingActivity.getSyncIcon(this.activity).setImageResource(R.drawable.jc);
            }
            else
                DisplayModeHelper.openSettings(this.activity);
        }
    }
}
