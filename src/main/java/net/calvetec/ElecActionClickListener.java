/*
 * Click handler that calls SystemHelper.openAppInMarket with a fixed argument, whichever view was
 * clicked.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.ElecFullActivity;

public class ElecActionClickListener implements View.OnClickListener{

    final ElecFullActivity activity;
    public ElecActionClickListener(ElecFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SystemHelper.openAppInMarket(65);
    }
}
