/*
 * Reports a sent feedback request by posting message 0 to the activity's UI handler. Only success
 * is overridden, so other outcomes fall back to RequestCallback.
 */
package net.calvetec;

import com.fast.charge.pro.activity.FeedBackActivity;

class FeedBackSendCallback extends RequestCallback {

    final FeedBackSendTask task;

    FeedBackSendCallback(FeedBackSendTask feedBackSendTask) {
        this.task = feedBackSendTask;
    }

    @Override
    public void onSuccess() {
        FeedBackActivity.getUiHandler(task.activity).sendEmptyMessage(0);
    }
}
