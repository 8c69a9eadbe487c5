/*
 * Handles clicks on the usage-access dialog's cancel button, wired up in
 * UsageAccessDialog.bindViews; it only closes the dialog.
 */
package net.calvetec;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final UsageAccessDialog dialog;

    CancelClickListener(UsageAccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
