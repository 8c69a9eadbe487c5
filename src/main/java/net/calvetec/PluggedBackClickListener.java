/*
 * Back-button handler for OptimizationPluggedActivity; a click finishes that activity, returning
 * to the screen beneath it in the task.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.OptimizationPluggedActivity;

public class PluggedBackClickListener implements View.OnClickListener {
    final OptimizationPluggedActivity activity;

    public PluggedBackClickListener(OptimizationPluggedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
