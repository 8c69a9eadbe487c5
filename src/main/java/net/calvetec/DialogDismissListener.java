/*
 * Cancel handler that PluggedRestoreClickListener attaches to each RestoreConfirmDialog it builds;
 * a click only dismisses that dialog and starts nothing.
 */
package net.calvetec;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final PluggedRestoreClickListener parent;
    final RestoreConfirmDialog dialog;


    DialogDismissListener(PluggedRestoreClickListener parent, RestoreConfirmDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
