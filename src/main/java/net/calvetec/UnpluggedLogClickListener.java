/*
 * Click handler on OptimizationUnPluggedActivity whose only action is a call to
 * SystemHelper.openAppInMarket with a fixed numeric argument.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.OptimizationUnPluggedActivity;

public class UnpluggedLogClickListener implements View.OnClickListener {

    final OptimizationUnPluggedActivity activity;
    public UnpluggedLogClickListener(OptimizationUnPluggedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SystemHelper.openAppInMarket(4564);
    }
}
