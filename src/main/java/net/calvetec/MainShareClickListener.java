/*
 * Click listener that stores the MainActivity it was built with and passes it to the static
 * launchShare helper on every click.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.MainActivity;

public class MainShareClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Sharing is delegated to the static MainActivity helper.
        MainActivity.launchShare(this.activity);
    }
}
