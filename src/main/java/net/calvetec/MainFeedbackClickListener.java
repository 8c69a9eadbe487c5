/*
 * Click handler that opens FeedBackActivity on top of MainActivity with a plain explicit intent.
 * No flags are set, so the main screen stays on the back stack.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.activity.FeedBackActivity;
import com.fast.charge.pro.activity.MainActivity;

public class MainFeedbackClickListener implements View.OnClickListener{


    final MainActivity activity;

    public MainFeedbackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }
}
