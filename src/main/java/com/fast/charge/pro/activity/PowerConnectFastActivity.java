/*
 * Shows the fast-charge variant of the charging screen, with the same lifecycle shape as
 * PowerConnectActivity but more icons and four animator slots. onCreate inflates layout ah, looks
 * up views, applies gradients, wires the button to a FastChargeModeClickListener and registers a
 * PowerConnectFastBatteryReceiver for battery broadcasts; it starts no ad load and logs no event.
 * onResume maps the ScanStore power profile to a status image. Each animator field is assigned
 * only through its static setter, nothing in this class starts them, and onDestroy ends
 * fastAnimator if it is running.
 */
package com.fast.charge.pro.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.ActivityNameList;
import net.calvetec.DimensionUtils;
import net.calvetec.FastChargeModeClickListener;
import net.calvetec.GradientFactory;
import net.calvetec.PowerConnectFastBatteryReceiver;
import net.calvetec.ScanStore;
import net.calvetec.StatusBarActivity;

public class PowerConnectFastActivity extends StatusBarActivity {

    private RelativeLayout rootLayout;
    private LinearLayout topLayout;
    private ImageView iconView;
    private TextView titleText;
    private TextView subtitleText;
    private ImageView statusImage;
    private LinearLayout buttonLayout;
    private TextView hoursText;
    private TextView minutesText;
    private ImageView closeIcon;
    private ImageView waveIcon;
    private ImageView flameIcon;
    private ImageView boltIcon;
    private ImageView sparkIcon;
    private ImageView backgroundImage;
    private ImageView batteryIcon;
    private ImageView leafIcon;
    private ImageView plugIcon;

    /**
     * These four slots are filled from outside through the static setters and read back through
     * the getters.
     */
    private ValueAnimator fastAnimator;
    private ValueAnimator glowAnimator;
    private ValueAnimator pulseAnimator;
    private ValueAnimator fadeAnimator;
    /**
     * Stored so onDestroy unregisters the exact instance registered in registerBatteryReceiver.
     */
    private PowerConnectFastBatteryReceiver batteryReceiver;

    /**
     * Must follow setContentView(R.layout.ah), since the lookups search that layout; the icon
     * fields are not wired here and are exposed through the static getters.
     */
    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        topLayout = (LinearLayout) findViewById(R.id.e8);

        // The next line moves topLayout below the status bar by editing its params in place, which
        // applies because no layout pass has happened yet in onCreate.
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
        ((RelativeLayout.LayoutParams) topLayout.getLayoutParams()).topMargin = DimensionUtils.getStatusBarHeight();

        iconView = (ImageView) findViewById(R.id.hy);
        titleText = (TextView) findViewById(R.id.i1);
        subtitleText = (TextView) findViewById(R.id.i2);
        statusImage = (ImageView) findViewById(R.id.i3);
        buttonLayout = (LinearLayout) findViewById(R.id.gr);
        hoursText = (TextView) findViewById(R.id.ee);
        minutesText = (TextView) findViewById(R.id.ef);
        closeIcon = (ImageView) findViewById(R.id.ge);
        waveIcon = (ImageView) findViewById(R.id.gg);
        flameIcon = (ImageView) findViewById(R.id.gh);
        boltIcon = (ImageView) findViewById(R.id.gj);
        sparkIcon = (ImageView) findViewById(R.id.gk);
        backgroundImage = (ImageView) findViewById(R.id.hz);
        batteryIcon = (ImageView) findViewById(R.id.gf);
        leafIcon = (ImageView) findViewById(R.id.gi);
        plugIcon = (ImageView) findViewById(R.id.gl);

        backgroundImage.setBackgroundDrawable(GradientFactory.createRightLeftGradient());
    }

    /**
     * Needs initViews first, since buttonLayout is null until then; the listener receives this
     * activity.
     */
    private void setClickListeners() {
        buttonLayout.setOnClickListener(new FastChargeModeClickListener(this));
    }

    /**
     * A failure here is swallowed, leaving the screen open without battery updates.
     */
    private void registerBatteryReceiver() {
        try {
            batteryReceiver = new PowerConnectFastBatteryReceiver(this, null);
            IntentFilter inte = new IntentFilter();
            inte.addAction(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is sticky, so the current battery state is delivered as soon
            // as the receiver is registered.
            registerReceiver(batteryReceiver, inte);
        } catch (Exception e) {
        }
    }

    /**
     * Swallows the exception unregisterReceiver raises for a receiver that was never registered,
     * as after a failed registerBatteryReceiver.
     */
    private void unregisterBatteryReceiver() {
        try {
            unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNameList.add(getClass().getName());
        setContentView(R.layout.ah);

        // Called in this order: views first, then the listener that uses buttonLayout, then the
        // receiver.
        initViews();
        setClickListeners();
        registerBatteryReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBatteryReceiver();
        // Paired with the add in onCreate so the list holds this name only while the activity
        // exists.
        ActivityNameList.remove(getClass().getName());
        try {
            // end() jumps the animator to its final value and fires its end listeners; the try
            // absorbs any exception raised from those callbacks.
            if (fastAnimator != null && fastAnimator.isRunning()) {
                fastAnimator.end();
            }
        } catch (Exception e) {}
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a profile changed elsewhere shows when the screen comes back.
        // Profiles 2, 3 and 5 map to l3, l5 and l7; any other value, for example 4, shows ja.
        int profile = ScanStore.getInstance().getPowerProfile();
        if (profile == 2) {
            statusImage.setImageResource(R.drawable.l3);
        } else if (profile == 3) {
            statusImage.setImageResource(R.drawable.l5);
        } else if (profile == 5) {
            statusImage.setImageResource(R.drawable.l7);
        } else {
            statusImage.setImageResource(R.drawable.ja);
        }
    }

    // Static accessors for the activity's views and animators
    public static ValueAnimator getFastAnimator(PowerConnectFastActivity activity) { return activity.fastAnimator; }
    /**
     * Stores and returns the same animator so assignment and use fit in one expression.
     */
    public static ValueAnimator setFastAnimator(PowerConnectFastActivity activity, ValueAnimator v) { activity.fastAnimator = v; return v; }
    public static TextView getHoursText(PowerConnectFastActivity activity) { return activity.hoursText; }
    public static TextView getMinutesText(PowerConnectFastActivity activity) { return activity.minutesText; }
    public static ImageView getCloseIcon(PowerConnectFastActivity activity) { return activity.closeIcon; }
    public static ImageView getWaveIcon(PowerConnectFastActivity activity) { return activity.waveIcon; }
    public static ImageView getFlameIcon(PowerConnectFastActivity activity) { return activity.flameIcon; }
    public static ImageView getBoltIcon(PowerConnectFastActivity activity) { return activity.boltIcon; }
    public static ImageView getSparkIcon(PowerConnectFastActivity activity) { return activity.sparkIcon; }
    public static ImageView getIconView(PowerConnectFastActivity activity) { return activity.iconView; }
    public static TextView getTitleText(PowerConnectFastActivity activity) { return activity.titleText; }
    public static ImageView getBackgroundImage(PowerConnectFastActivity activity) { return activity.backgroundImage; }
    public static TextView getSubtitleText(PowerConnectFastActivity activity) { return activity.subtitleText; }
    public static ImageView getBatteryIcon(PowerConnectFastActivity activity) { return activity.batteryIcon; }
    public static ImageView getLeafIcon(PowerConnectFastActivity activity) { return activity.leafIcon; }
    public static ImageView getPlugIcon(PowerConnectFastActivity activity) { return activity.plugIcon; }
    /**
     * Same store-and-return pattern as setFastAnimator, applied to the glow, pulse and fade slots
     * below.
     */
    public static ValueAnimator setGlowAnimator(PowerConnectFastActivity activity, ValueAnimator v) { activity.glowAnimator = v; return v; }
    public static ValueAnimator getGlowAnimator(PowerConnectFastActivity activity) { return activity.glowAnimator; }
    public static ValueAnimator setPulseAnimator(PowerConnectFastActivity activity, ValueAnimator v) { activity.pulseAnimator = v; return v; }
    public static ValueAnimator getPulseAnimator(PowerConnectFastActivity activity) { return activity.pulseAnimator; }
    public static ValueAnimator setFadeAnimator(PowerConnectFastActivity activity, ValueAnimator v) { activity.fadeAnimator = v; return v; }
    public static ValueAnimator getFadeAnimator(PowerConnectFastActivity activity) { return activity.fadeAnimator; }
}
