/*
 * Handles clicks on the usage-access dialog's confirm button. It logs an analytics event, asks the
 * dialog to open the system settings screen, and then closes the dialog.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.MyApp;

class ConfirmClickListener implements View.OnClickListener {
    final UsageAccessDialog dialog;

    ConfirmClickListener(UsageAccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MyApp.logEvent(DecodedStrings.usageDialogConfirmEvent, null, null);
        this.dialog.openUsageAccessSettings();
        this.dialog.dismiss();
    }
}
