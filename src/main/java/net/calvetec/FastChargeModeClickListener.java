/*
 * Handles a click on the fast-charge screen by logging an analytics event with a status value of 1
 * and then opening the fast charge mode screen. The current activity is not finished, so it stays
 * underneath the new one.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.FastChargeModeActivity;
import com.fast.charge.pro.activity.PowerConnectFastActivity;

public class FastChargeModeClickListener implements View.OnClickListener
{
    final PowerConnectFastActivity activity;

    public FastChargeModeClickListener(PowerConnectFastActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MyApp.logEvent(DecodedStrings.fastChargeModeEvent, "status", 1L);
        Intent intent = new Intent(this.activity, FastChargeModeActivity.class);
        this.activity.startActivity(intent);
    }
}
