/*
 * Cancelable dialog with style hm that shows layout cj and wires its two buttons: p1 only
 * dismisses it, while dr also records in ScanStore that the prompt was shown.
 */
package net.calvetec;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.fast.charge.tenx.battery.saver.R;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context, R.style.hm);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initButtons() {
        findViewById(R.id.p1).setOnClickListener(new DismissListener(this));

        findViewById(R.id.dr).setOnClickListener(new DisableDismissListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cj);
        // initButtons must run after setContentView, because findViewById finds the button views
        // only once the layout is set.
        initButtons();
    }
}
