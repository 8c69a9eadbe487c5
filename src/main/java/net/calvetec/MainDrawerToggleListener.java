/*
 * Click handler that toggles the start-side drawer of MainActivity's DrawerLayout, fetched through
 * a static accessor each time it is used.
 */
package net.calvetec;

import android.view.Gravity;
import android.view.View;

import com.fast.charge.pro.activity.MainActivity;

public class MainDrawerToggleListener implements View.OnClickListener {
    final MainActivity activity;

    public MainDrawerToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Toggles the drawer: an open start drawer is closed, otherwise it is opened.
        if (MainActivity.getDrawerLayout(this.activity).isDrawerOpen(Gravity.START)) {
            // closeDrawers closes every open drawer, not only the start one, while opening targets
            // only Gravity.START.
            MainActivity.getDrawerLayout(this.activity).closeDrawers();
        } else {
            MainActivity.getDrawerLayout(this.activity).openDrawer(Gravity.START);
        }
    }
}
