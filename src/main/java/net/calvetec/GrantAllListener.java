/*
 * Click handler that sets the ScanStore service flag and six ChargerSettings options to true, then
 * calls AuthorityActivity.launchMain.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.AuthorityActivity;

public class GrantAllListener implements View.OnClickListener {


    final AuthorityActivity activity;

    public GrantAllListener(AuthorityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ScanStore.getInstance().setServiceEnabled(true);
        ChargerSettings.getInstance().setPowerAlert(true);
        ChargerSettings.getInstance().setChargeNotify(true);
        ChargerSettings.getInstance().setAutoClean(true);
        ChargerSettings.getInstance().setFullAlert(true);
        ChargerSettings.getInstance().setVibrate(true);
        ChargerSettings.getInstance().setSound(true);
        // The launch comes last, so all seven flags have already been written when launchMain
        // runs.
        AuthorityActivity.launchMain(activity);
    }
}
