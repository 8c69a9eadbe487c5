/*
 * Dialog with the R.style.hm theme; its layout and button listeners are set up in onCreate from
 * listeners stored beforehand through the setters.
 */
package net.calvetec;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fast.charge.tenx.battery.saver.R;

/**
 * Asks before the normal settings are restored, with an OK and a cancel button.
 */
public class RestoreConfirmDialog extends Dialog {

    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;

    public RestoreConfirmDialog(Context context) {
        super(context, R.style.hm);
    }

    public void setOkListener(View.OnClickListener listener) {
        okListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c6);
        // Listeners are attached only here, so the setters must be called before the dialog is
        // first shown; a null listener leaves that button without a handler, and no code here
        // dismisses the dialog.
        findViewById(R.id.p1).setOnClickListener(okListener);
        findViewById(R.id.dr).setOnClickListener(cancelListener);
    }
}
