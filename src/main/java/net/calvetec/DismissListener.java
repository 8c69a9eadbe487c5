/*
 * Button handler that only dismisses the ConfirmDialog given at construction and records nothing.
 */
package net.calvetec;

import android.view.View;

class DismissListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    DismissListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
