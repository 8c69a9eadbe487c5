/*
 * On click, logs the settings item event with item value 8 and then asks SystemHelper to open
 * airplane mode settings, passing the fixed argument 45644.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerSettingActivity;

public class PowerSettingAirplaneListener implements View.OnClickListener
{
    final PowerSettingActivity activity;

    public PowerSettingAirplaneListener(PowerSettingActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MyApp.logEvent(DecodedStrings.powerSettingItemEvent, DecodedStrings.itemParam, 8L);
        SystemHelper.openAirplaneSettings(45644);
    }
}
