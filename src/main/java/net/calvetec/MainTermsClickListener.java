/*
 * Click handler that opens TermsActivity from MainActivity with an explicit intent and no flags,
 * so Back returns to the main screen.
 */
package net.calvetec;

import android.content.Intent;
import android.view.View;

import com.fast.charge.pro.activity.MainActivity;
import com.fast.charge.pro.activity.TermsActivity;

public class MainTermsClickListener implements View.OnClickListener{

    final MainActivity activity;

    public MainTermsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, TermsActivity.class));
    }
}
