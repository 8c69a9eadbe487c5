package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.MainActivity;

public class MainBottomSheetToggleListener implements View.OnClickListener {
    final MainActivity activity;

    public MainBottomSheetToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Toggles the drawer. When k(3) holds, y() is called; otherwise o(3) is called with the
        // same argument.
        if (this.activity.drawerLayout.k(3)) {
            this.activity.drawerLayout.y();
        } else {
            this.activity.drawerLayout.o(3);
        }
    }
}
