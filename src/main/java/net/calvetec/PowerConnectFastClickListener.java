/*
 * Handles the click that switches from the plain charging screen to the fast one. It logs an
 * analytics event with no parameter, starts the fast screen and then finishes the current
 * activity, so pressing back does not return to it.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerConnectActivity;
import com.fast.charge.pro.activity.PowerConnectFastActivity;

public class PowerConnectFastClickListener implements View.OnClickListener
{
    final PowerConnectActivity activity;

    public PowerConnectFastClickListener(PowerConnectActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MyApp.logEvent(DecodedStrings.powerConnectFastClickEvent, null, null);
        Intent intent = new Intent(this.activity, PowerConnectFastActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
