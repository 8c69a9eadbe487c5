/*
 * Feedback-button handler on OptimizationUnPluggedActivity that opens FeedBackActivity from that
 * activity. It logs no event before starting it.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.activity.FeedBackActivity;
import com.fast.charge.pro.activity.OptimizationUnPluggedActivity;

public class UnpluggedFeedbackClickListener implements View.OnClickListener {

    final OptimizationUnPluggedActivity activity;
    public UnpluggedFeedbackClickListener(OptimizationUnPluggedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, FeedBackActivity.class));
    }
}
