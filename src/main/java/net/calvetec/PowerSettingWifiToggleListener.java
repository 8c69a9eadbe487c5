/*
 * Toggles Wi-Fi from the settings screen. It logs the item event with value 0, reads whether Wi-Fi
 * is enabled, asks WifiManager for the opposite state and swaps the icon to match.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class PowerSettingWifiToggleListener implements View.OnClickListener
{
    final PowerSettingActivity activity;

    public PowerSettingWifiToggleListener(PowerSettingActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MyApp.logEvent(DecodedStrings.powerSettingItemEvent, DecodedStrings.itemParam, 0L);

        if (PowerSettingActivity.getWifiManager(this.activity).isWifiEnabled())
        {
            // The icon follows the requested state as soon as the call returns, without checking
            // the call's result.
            PowerSettingActivity.getWifiManager(this.activity).setWifiEnabled(false);
            PowerSettingActivity.getWifiIcon(this.activity).setImageResource(R.drawable.oq);
        }
        else
        {
            PowerSettingActivity.getWifiManager(this.activity).setWifiEnabled(true);
            PowerSettingActivity.getWifiIcon(this.activity).setImageResource(R.drawable.op);
        }
    }
}
