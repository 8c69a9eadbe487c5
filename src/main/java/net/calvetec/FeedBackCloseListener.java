/*
 * Click handler that leaves the feedback screen by finishing FeedBackActivity. Nothing typed there
 * is submitted.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.FeedBackActivity;

public class FeedBackCloseListener implements View.OnClickListener {

    final FeedBackActivity activity;

    public FeedBackCloseListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
