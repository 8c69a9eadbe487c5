/*
 * Click handler that closes the clean screen by finishing the CleanActivity it was built with.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanCloseListener implements View.OnClickListener {

    final CleanActivity activity;

    public CleanCloseListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
       activity.finish();
    }
}
