/*
 * Closes the power-disconnect screen when the view is clicked; it only finishes the activity and
 * logs no event.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.PowerDisconnectActivity;

public class PowerDisconnectCloseListener implements View.OnClickListener
{
    final PowerDisconnectActivity activity;

    public PowerDisconnectCloseListener(PowerDisconnectActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        this.activity.finish();
    }
}
