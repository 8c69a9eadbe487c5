/*
 * Click handler that opens FeedBackActivity from ElecFullActivity with an explicit intent. No
 * flags are set, so Back returns to the calling screen.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.activity.ElecFullActivity;
import com.fast.charge.pro.activity.FeedBackActivity;

public class ElecFeedbackClickListener implements View.OnClickListener {
    final ElecFullActivity activity;

    public ElecFeedbackClickListener(ElecFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }
}
