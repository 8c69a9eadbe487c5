/*
 * Holds the MainActivity it was built with, so a click can pass that instance to the static
 * launchMarket helper.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.MainActivity;

public class MainActionListener implements View.OnClickListener{

    final MainActivity activity;

    public MainActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only forwards the click to MainActivity.launchMarket.
        MainActivity.launchMarket(activity);
    }
}
