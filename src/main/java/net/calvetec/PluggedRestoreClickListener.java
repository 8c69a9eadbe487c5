/*
 * Restore-button handler on OptimizationPluggedActivity that logs the restore-click event and then
 * shows a confirmation dialog. RestoreConfirmListener handles the dialog's OK button and
 * DialogDismissListener handles its cancel button.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.OptimizationPluggedActivity;

public class PluggedRestoreClickListener implements View.OnClickListener {

    final OptimizationPluggedActivity activity;
    public PluggedRestoreClickListener(OptimizationPluggedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyApp.logEvent(DecodedStrings.restoreClickEvent, null, null);
        // A new dialog is built on every click; both listeners receive this handler and the dialog
        // so they can reach the activity and dismiss it.
        final RestoreConfirmDialog confirmDialog = new RestoreConfirmDialog(activity);
        confirmDialog.setOkListener(new RestoreConfirmListener(this, confirmDialog));
        confirmDialog.setCancelListener(new DialogDismissListener(this, confirmDialog));

        // The window size is set to the dpToPx results for 306 by 176 before show().
        confirmDialog.getWindow().setLayout(DimensionUtils.dpToPx(306.0F), DimensionUtils.dpToPx(176.0F));
        confirmDialog.show();
    }
}
