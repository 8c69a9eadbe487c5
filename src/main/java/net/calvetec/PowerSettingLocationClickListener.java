/*
 * Click handler that records analytics item 6 for the power settings screen, then has SystemHelper
 * open the location settings with a fixed argument.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerSettingActivity;

public class PowerSettingLocationClickListener
        implements View.OnClickListener {
    final PowerSettingActivity activity;

    public PowerSettingLocationClickListener(PowerSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Logs action 6, then passes this number unchanged to SystemHelper.openLocationSettings.
     */
    public void onClick(View v) {
        // Logged first, so the event counts even if opening the settings fails.
        MyApp.logEvent(DecodedStrings.powerSettingItemEvent, DecodedStrings.itemParam, 6L);
        SystemHelper.openLocationSettings(65456);
    }
}
