/*
 * Button handler for ConfirmDialog that marks the prompt as shown in ScanStore and then dismisses
 * the dialog.
 */
package net.calvetec;

import android.view.View;

class DisableDismissListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    DisableDismissListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ScanStore.getInstance().markPromptShown();
        dialog.dismiss();
    }
}
