/*
 * Click listener that keeps its MainActivity so each click can be handed to the activity's static
 * launchRate helper; it keeps no state of its own.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.MainActivity;

public class MainRateClickListener implements View.OnClickListener{

    final MainActivity activity;

    public MainRateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only forwards the click to MainActivity.launchRate.
        MainActivity.launchRate(activity);
    }
}
