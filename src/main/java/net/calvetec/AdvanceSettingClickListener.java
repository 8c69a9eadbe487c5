/*
 * Opens AdvanceSettingActivity when the attached view is clicked. The held MainActivity serves
 * both as the Intent's context and as the activity that starts it.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.activity.AdvanceSettingActivity;
import com.fast.charge.pro.activity.MainActivity;

public class AdvanceSettingClickListener implements View.OnClickListener {
    final MainActivity activity;

    public AdvanceSettingClickListener(MainActivity mainActivity) {
        activity=mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, AdvanceSettingActivity.class);
        activity.startActivity(intent);

    }
}
