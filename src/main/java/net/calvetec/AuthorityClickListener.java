/*
 * Click handler that forwards every click to AuthorityActivity.launchInit with the activity given
 * at construction; the clicked view is ignored.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.activity.AuthorityActivity;

public class AuthorityClickListener implements View.OnClickListener {


    final AuthorityActivity activity;

    public AuthorityClickListener(AuthorityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AuthorityActivity.launchInit(activity);
    }
}
