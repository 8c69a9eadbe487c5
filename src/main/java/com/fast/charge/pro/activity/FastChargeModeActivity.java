/*
 * onCreate sets the layout, binds the views, ticks the button for the profile ScanStore holds,
 * then asks TaskRunner for a native ad. The order matters because markProfile and the click
 * handler use the buttons that bindViews finds. Each tap goes through onClick, which turns the
 * tapped button into a profile number, hands it to ScanStore and re-ticks the buttons. The close
 * row and the ad result are handled by FastChargeModeCloseListener and FastChargeModeCallback,
 * both given this activity.
 */
package com.fast.charge.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.AdRequestBuilder;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.FastChargeModeCallback;
import net.calvetec.FastChargeModeCloseListener;
import net.calvetec.GradientFactory;
import net.calvetec.ScanStore;
import net.calvetec.StatusBarActivity;
import net.calvetec.TaskRunner;

/**
 * Charge-mode screen: lists the power profiles 2, 3 and 5, marks the stored one, and stores and
 * applies the one tapped.
 */
public class FastChargeModeActivity extends StatusBarActivity implements View.OnClickListener {

    private RelativeLayout rootLayout;
    private LinearLayout closeLayout;
    private RelativeLayout adContainer;
    private RadioButton normalButton;
    private RadioButton fastButton;
    private RadioButton superButton;

    /**
     * Must run after setContentView, because every findViewById searches that layout. The close
     * row's top margin is set to the status bar height so the row starts below the bar.
     */
    private void bindViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
        closeLayout = (LinearLayout) findViewById(R.id.e8);
        // The cast needs the close row's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeLayout.getLayoutParams();
        layoutParams.topMargin = DimensionUtils.getStatusBarHeight();
        closeLayout.setLayoutParams(layoutParams);
        adContainer = (RelativeLayout) findViewById(R.id.f3);
        normalButton = (RadioButton) findViewById(R.id.p2);
        fastButton = (RadioButton) findViewById(R.id.p3);
        superButton = (RadioButton) findViewById(R.id.p5);
        closeLayout.setOnClickListener(new FastChargeModeCloseListener(this));
        normalButton.setOnClickListener(this);
        fastButton.setOnClickListener(this);
        superButton.setOnClickListener(this);
    }

    /**
     * Each button's checked state is set explicitly, so exactly one is ticked for 2, 3 or 5 and
     * none for any other value, such as the 1 that FastRestoreActivity stores.
     */
    private void markProfile(int profile) {
        normalButton.setChecked(profile == 2);
        fastButton.setChecked(profile == 3);
        superButton.setChecked(profile == 5);
    }

    /**
     * The ad is the screen width minus 24 wide and 250 high, so a width of 1080 gives 1056 by 250.
     */
    private void loadAd() {
        TaskRunner.getInstance(this).load(this, new AdRequestBuilder(this, DecodedStrings.resultNativePlacement)
                .setSize(DimensionUtils.getScreenWidth() - 24, 250).setContainer(adContainer).build(), new FastChargeModeCallback(this));
    }

    /**
     * Stores the tapped profile, which ScanStore also applies to the system settings.
     */
    @Override
    public void onClick(View view) {
        // Any view other than the super or fast button maps to 2, the normalButton value. For
        // example, tapping fastButton stores 3 and ticks only that button.
        int profile = view == superButton ? 5 : (view == fastButton ? 3 : 2);
        ScanStore.getInstance().setPowerProfile(profile);
        markProfile(profile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a5);
        bindViews();
        // Runs after bindViews, so the buttons exist when they are ticked.
        markProfile(ScanStore.getInstance().getPowerProfile());
        loadAd();
    }
}
