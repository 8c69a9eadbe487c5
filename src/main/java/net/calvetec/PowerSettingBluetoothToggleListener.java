/*
 * Toggles Bluetooth from the settings screen. It logs the item event with value 1, reads whether
 * the adapter is enabled, asks the adapter to switch to the opposite state and swaps the icon to
 * match.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class PowerSettingBluetoothToggleListener implements View.OnClickListener
{
    final PowerSettingActivity activity;

    public PowerSettingBluetoothToggleListener(PowerSettingActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MyApp.logEvent(DecodedStrings.powerSettingItemEvent, DecodedStrings.itemParam, 1L);

        if (PowerSettingActivity.getBluetoothAdapter(this.activity).isEnabled())
        {
            // The icon is changed right after the request is made, not after the adapter reports
            // its new state.
            PowerSettingActivity.getBluetoothAdapter(this.activity).disable();
            PowerSettingActivity.getBluetoothIcon(this.activity).setImageResource(R.drawable.i_);
        }
        else
        {
            PowerSettingActivity.getBluetoothAdapter(this.activity).enable();
            PowerSettingActivity.getBluetoothIcon(this.activity).setImageResource(R.drawable.i9);
        }
    }
}
