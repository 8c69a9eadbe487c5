/*
 * Turns the outcome of a feedback send into UI on the handler's thread. Message 0 means success
 * and message 1 means failure. Each one finishes the activity and shows a message from string
 * resources, and any other code is ignored.
 */
package net.calvetec;

import android.os.Handler;
import android.os.Message;

import com.fast.charge.pro.activity.FeedBackActivity;
import com.fast.charge.tenx.battery.saver.R;

public class FeedBackHandler extends Handler {

    private final FeedBackActivity activity;

    public FeedBackHandler(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            activity.finish();
            FeedBackActivity.showToastFor(activity, activity.getResources().getString(R.string.h8));
        } else if (msg.what == 1) {
            FeedBackActivity.showSnackbarFor(activity, activity.getResources().getString(R.string.h7));
            activity.finish();
        }
    }
}
