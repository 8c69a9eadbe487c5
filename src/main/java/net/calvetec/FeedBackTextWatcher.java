/*
 * Keeps the feedback message at no more than 400 characters and shows how many remain. Only
 * afterTextChanged does any work.
 */
package net.calvetec;

import android.text.Editable;
import android.text.TextWatcher;

import com.fast.charge.pro.activity.FeedBackActivity;
import com.fast.charge.tenx.battery.saver.R;

public class FeedBackTextWatcher implements TextWatcher {

    final FeedBackActivity activity;

    public FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Editable et = FeedBackActivity.getMessageInput(activity).getText();
        int currentLength = et.length();
        // The remaining count is 400 minus the new length, for example 385 after 15 characters. It
        // goes negative while the text is over the limit.
        FeedBackActivity.setSavedValue(activity, 400 - s.length());
        if (currentLength > 400) {
            String newText = et.toString().substring(0, 400);
            // If this watcher is attached to the message input, this setText fires it again with
            // exactly 400 characters, and that pass shows 0 remaining.
            FeedBackActivity.getMessageInput(activity).setText(newText);
        } else {
            FeedBackActivity.getHintText(activity).setText(FeedBackActivity.getSavedValue(activity) + " " + activity.getResources().getString(R.string.gv));
        }
    }

}
