/*
 * Dialog that asks the user to grant usage access; it is shown only while its host activity is
 * still alive. show inflates the layout and wires up both buttons before calling super.show,
 * because onCreate runs during the first show and sets that inflated view as the content. Showing
 * the dialog logs an event and records in ScanStore that the prompt was shown.
 */
package net.calvetec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fast.charge.pro.MyApp;
import com.fast.charge.tenx.battery.saver.R;

public class UsageAccessDialog extends Dialog {
    private Activity activity;
    private TextView cancelButton;
    private TextView confirmButton;
    private View dialogView;

    public UsageAccessDialog(Context context) {
        super(context, R.style.hm);
        // The context is cast to Activity, so it must be an activity.
        this.activity = (Activity) context;
    }

    public static boolean isSupported() {
        return false;
    }

    final void openUsageAccessSettings() {
        OverlayWindow overlayWindow;
        try {
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            // 1073741824 is FLAG_ACTIVITY_NO_HISTORY and 268435456 is FLAG_ACTIVITY_NEW_TASK. The
            // settings screen is kept out of the back history and starts in a new task from the
            // application context. Any failure is swallowed, and then the overlay is not shown.
            intent.addFlags(1073741824);
            intent.addFlags(268435456);
            AppContext.getContext().startActivity(intent);
            overlayWindow = OverlayWindow.getInstance();
            overlayWindow.show();
        } catch (Throwable e) {
            ;
        }
    }

    private void bindViews() {
        this.cancelButton = (TextView) this.dialogView.findViewById(R.id.dr);
        this.confirmButton = (TextView) this.dialogView.findViewById(R.id.p1);
        this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.dialogView);
    }

    @Override
    public void show() {
        if (this.activity != null && !this.activity.isFinishing()) {
            this.dialogView = View.inflate(this.getContext(), R.layout.cj, null);
            this.bindViews();
            super.show();
            MyApp.logEvent(DecodedStrings.usageDialogShownEvent, null, null);
            ScanStore.getInstance().markPromptShown();
        }

    }
}
