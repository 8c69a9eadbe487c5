/*
 * OK handler of the restore confirmation dialog. It starts FastRestoreActivity from the activity
 * held by the parent PluggedRestoreClickListener, logs the confirm event with an empty label and
 * value 1, then dismisses the dialog.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.activity.FastRestoreActivity;

class RestoreConfirmListener implements View.OnClickListener {

    final PluggedRestoreClickListener parent;
    final RestoreConfirmDialog dialog;

    RestoreConfirmListener(PluggedRestoreClickListener parent, RestoreConfirmDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent restoreIntent = new Intent(parent.activity, FastRestoreActivity.class);
        parent.activity.startActivity(restoreIntent);
        Analytics.logEvent(DecodedStrings.restoreConfirmEvent, "", 1L);
        dialog.dismiss();
    }



}
