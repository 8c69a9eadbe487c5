/*
 * Click handler that finishes the AdvanceSettingActivity passed to its constructor; the clicked
 * view is ignored.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.AdvanceSettingActivity;

public class FinishListener implements View.OnClickListener {

    final AdvanceSettingActivity activity;

    public FinishListener(AdvanceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
