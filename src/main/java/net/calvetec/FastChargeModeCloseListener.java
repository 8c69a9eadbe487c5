/*
 * Click handler that closes FastChargeModeActivity by calling finish on it, whichever view it is
 * attached to.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.FastChargeModeActivity;

public class FastChargeModeCloseListener implements View.OnClickListener {

    final FastChargeModeActivity activity;

    public FastChargeModeCloseListener(FastChargeModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
       activity.finish();
    }
}
