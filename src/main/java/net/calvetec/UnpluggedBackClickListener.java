/*
 * Back-button handler for OptimizationUnPluggedActivity; a click finishes that activity, returning
 * to the screen beneath it in the task.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.OptimizationUnPluggedActivity;

public class UnpluggedBackClickListener implements View.OnClickListener {
    final OptimizationUnPluggedActivity activity;

    public UnpluggedBackClickListener(OptimizationUnPluggedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
