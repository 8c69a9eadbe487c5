/*
 * Click handler on PowerConnectActivity that logs the fast-charge-mode event under
 * powerConnectSourceKey with value 1 and opens FastChargeModeActivity. The main-screen handler
 * logs the same event with key "status" and value 0.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.FastChargeModeActivity;
import com.fast.charge.pro.activity.PowerConnectActivity;

public class PowerConnectFastChargeClickListener implements View.OnClickListener {

    final PowerConnectActivity activity;

    public PowerConnectFastChargeClickListener(PowerConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        MyApp.logEvent(DecodedStrings.fastChargeModeEvent, DecodedStrings.powerConnectSourceKey, 1L);
        Intent i = new Intent(activity, FastChargeModeActivity.class);
        activity.startActivity(i);

    }
}
