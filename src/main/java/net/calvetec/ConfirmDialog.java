package net.calvetec;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context, ThemeRes.dialogTheme);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initButtons() {
        findViewById(ButtonIds.okButton).setOnClickListener(new DismissListener(this));

        findViewById(ButtonIds.noMoreButton).setOnClickListener(new DisableDismissListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogLayout);
        initButtons();
    }
}
