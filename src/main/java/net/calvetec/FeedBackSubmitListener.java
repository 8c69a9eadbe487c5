/*
 * Click handler that forwards a press to FeedBackActivity.triggerSubmit with the activity it was
 * built with. The clicked view is ignored.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.FeedBackActivity;

public class FeedBackSubmitListener implements View.OnClickListener {

    final FeedBackActivity activity;

    public FeedBackSubmitListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FeedBackActivity.triggerSubmit(activity);
    }
}
