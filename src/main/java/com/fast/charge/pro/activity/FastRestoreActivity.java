/*
 * Opening this screen is the restore itself: onCreate stores power profile 1 in ScanStore and then
 * loads a native ad into the container, and FastRestoreCallback takes the result. There is no
 * confirmation step in this class.
 */
package com.fast.charge.pro.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.AdRequestBuilder;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.FastRestoreCallback;
import net.calvetec.GradientFactory;
import net.calvetec.ScanStore;
import net.calvetec.StatusBarActivity;
import net.calvetec.TaskRunner;

/**
 * Restore screen: puts the phone's normal settings back and says so. Back closes it.
 */
public class FastRestoreActivity extends StatusBarActivity {

    /**
     * Outside 2, 3 and 5, so PowerProfileApplier takes its last branch, the normal settings.
     */
    private static final int NORMAL_PROFILE = 1;

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;

    /**
     * Same request as the charge-mode screen, the screen width minus 24 by 250, with
     * FastRestoreCallback as the receiver of the result.
     */
    private void loadAd() {
        TaskRunner.getInstance(this).load(this, new AdRequestBuilder(this, DecodedStrings.resultNativePlacement)
                .setSize(DimensionUtils.getScreenWidth() - 24, 250).setContainer(adContainer).build(), new FastRestoreCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a6);
        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
        adContainer = (RelativeLayout) findViewById(R.id.f3);
        // Runs on every onCreate, including when the activity is recreated after a configuration
        // change, so 1 is stored again each time.
        ScanStore.getInstance().setPowerProfile(NORMAL_PROFILE);
        loadAd();
    }
}
