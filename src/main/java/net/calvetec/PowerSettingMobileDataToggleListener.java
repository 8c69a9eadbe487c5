/*
 * Click handler that logs item 7 and then flips mobile data: in airplane mode it only shows
 * DecodedStrings.airplaneModeDataMessage; otherwise it asks MobileDataHelper to switch, updates
 * the icon on success, and opens the system network settings when the switch is refused.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

/**
 * Toggles the display mode setting. It is refused with a message while airplane mode is on.
 */
public class PowerSettingMobileDataToggleListener implements View.OnClickListener
{
    final PowerSettingActivity activity;

    public PowerSettingMobileDataToggleListener(PowerSettingActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MyApp.logEvent(DecodedStrings.powerSettingItemEvent, DecodedStrings.itemParam, 7L);

        // Airplane mode is checked first; while it is on, the data state is neither read nor
        // changed.
        if (SystemHelper.isAirplaneModeOn(this.activity))
            PowerSettingActivity.showActivityMessage(this.activity, DecodedStrings.airplaneModeDataMessage);
        else {
            // The old state is read first because the icon is chosen from it.
            boolean mobileDataOn = MobileDataHelper.isEnabled(this.activity);

            // If the change is refused, the system settings open instead and the icon stays
            // unchanged.
            if (MobileDataHelper.setEnabled(this.activity, !mobileDataOn)) {
                // Example: data was on and the switch to off succeeds, so jd is shown; data was
                // off and is now on, so jc is shown.
                if (mobileDataOn)
                    PowerSettingActivity.getMobileDataIcon(this.activity).setImageResource(R.drawable.jd);
                else
                    PowerSettingActivity.getMobileDataIcon(this.activity).setImageResource(R.drawable.jc);
            }
            else
                MobileDataHelper.openSettings(this.activity);
        }
    }
}
