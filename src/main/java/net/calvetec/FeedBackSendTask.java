/*
 * Sends the feedback form. It reads the message and email from FeedBackActivity, builds a Request
 * with an empty title, and posts it with HttpClient to a host read from PrefsStore. Success
 * reaches the UI handler as message 0 through FeedBackSendCallback. An exception while building or
 * sending posts message 1.
 */
package net.calvetec;

import android.text.TextUtils;

import com.fast.charge.pro.activity.FeedBackActivity;

public class FeedBackSendTask implements Runnable {

    final FeedBackActivity activity;

    public FeedBackSendTask(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An absent message, or one that is blank after trimming, ends the run without sending and
        // without posting anything to the handler.
        if (FeedBackActivity.getMessageInput(activity) == null || TextUtils.isEmpty(FeedBackActivity.getMessageInput(activity).getText().toString().trim()))
            return;
        try {
            String msg = FeedBackActivity.getMessageInput(activity).getText().toString().trim();
            String email = FeedBackActivity.getEmailInput(activity).getText().toString().trim();
            Request request = new RequestBuilder()
                    .setTitle("")
                    .setContent(msg)
                    .setContact(email)
                    .build();
            final String host = PrefsStore.getString(DecodedStrings.feedbackHostKey, "https://service.example/apps/feedback");
            HttpClient.send(activity, host, request, new FeedBackSendCallback(this));
        } catch (Exception e) {
            FeedBackActivity.getUiHandler(activity).sendEmptyMessage(1);
            e.printStackTrace();
        }
    }
}
