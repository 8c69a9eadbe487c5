/*
 * Closes the power settings screen on click by finishing the activity, with no event logged.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.PowerSettingActivity;

public class PowerSettingCloseListener implements View.OnClickListener
{
    final PowerSettingActivity activity;

    public PowerSettingCloseListener(PowerSettingActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        this.activity.finish();
    }
}
