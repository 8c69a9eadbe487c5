/*
 * Main-screen click handler that logs the fast-charge-mode event and opens FastChargeModeActivity.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.FastChargeModeActivity;
import com.fast.charge.pro.activity.MainActivity;

public class MainFastChargeClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainFastChargeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Logged with key "status" and value 0. PowerConnectFastChargeClickListener logs the same
        // event with value 1, so the value tells the two screens apart.
        MyApp.logEvent(DecodedStrings.fastChargeModeEvent, "status", 0L);
        Intent chargeIntent = new Intent(this.activity, FastChargeModeActivity.class);
        this.activity.startActivity(chargeIntent);
    }
}
