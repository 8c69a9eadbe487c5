/*
 * Permission gate screen, configured in MyApp as the app's entry activity. Each time it comes to
 * the foreground it asks ScanStore whether the service is enabled, and if so opens InitActivity
 * and closes itself. Until then the user stays here, where clicks on the back icon and the title
 * go to listener classes built with this activity. Those listeners trigger navigation through the
 * static launchMain and launchInit methods.
 */
package com.fast.charge.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.AuthorityClickListener;
import net.calvetec.GrantAllListener;
import net.calvetec.TransparentStatusBarActivity;
import net.calvetec.ScanStore;

public class AuthorityActivity extends TransparentStatusBarActivity {
    private RelativeLayout rootLayout;
    private TextView titleText;
    private ImageView backIcon;

    private void setClickListeners() {
        backIcon.setOnClickListener(new AuthorityClickListener(this));
        titleText.setOnClickListener(new GrantAllListener(this));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is set, so this runs
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad);
        initViews();
        setClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not once in onCreate, so enabling the service elsewhere and
        // returning here moves straight on.
        if (ScanStore.getInstance().isServiceEnabled()) {
            launchInitActivity();
        }
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        titleText = (TextView) findViewById(R.id.hc);
        backIcon = (ImageView) findViewById(R.id.h_);
    }

    private void launchInitActivity() {
        startActivity(new Intent(AuthorityActivity.this, InitActivity.class));
        // Finishing removes this screen from the back stack, so Back from InitActivity does not
        // return here.
        finish();
    }

    private void launchMainActivity() {
        startActivity(new Intent(AuthorityActivity.this, MainActivity.class));
        finish();
    }

    public static void launchMain(AuthorityActivity activity) {
        activity.launchMainActivity();
    }

    public static void launchInit(AuthorityActivity activity) {
        activity.launchInitActivity();
    }
}
