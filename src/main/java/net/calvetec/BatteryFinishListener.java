/*
 * Click handler that finishes the BatteryInformationActivity passed to its constructor; the
 * clicked view is not used.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.BatteryInformationActivity;

public class BatteryFinishListener implements View.OnClickListener {

    final BatteryInformationActivity activity;

    public BatteryFinishListener(BatteryInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
