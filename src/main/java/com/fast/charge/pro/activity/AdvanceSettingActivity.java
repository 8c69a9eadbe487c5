package com.fast.charge.pro.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.FinishListener;
import net.calvetec.AutoSwitchListener;
import net.calvetec.AutoCleanSwitchListener;
import net.calvetec.SoundSwitchListener;
import net.calvetec.VibrateSwitchListener;
import net.calvetec.NotifySwitchListener;
import net.calvetec.WifiSwitchListener;
import net.calvetec.StatusBarActivity;
import net.calvetec.ChargerSettings;
import net.calvetec.GradientFactory;
import net.calvetec.DimensionUtils;

/**
 * Settings screen with six toggle rows. Each icon shows its ChargerSettings flag and is refreshed
 * whenever the screen resumes.
 */
public class AdvanceSettingActivity extends StatusBarActivity {
    private ImageView autoBrightnessIcon;
    private ImageView wifiIcon;
    private ImageView vibrateIcon;
    private ImageView sleepIcon;
    private ImageView bluetoothIcon;
    private ImageView screenLockIcon;

    private RelativeLayout autoBrightnessRow;
    private RelativeLayout powerSaveRow;
    private RelativeLayout batteryHealthRow;
    private RelativeLayout displayRow;
    private RelativeLayout lowPowerRow;
    private RelativeLayout notificationRow;

    private LinearLayout rootLayout;
    private ImageView backIcon;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_);

        // initViews must run before setClickListeners. The listeners are attached to fields
        // assigned there and would hit null otherwise.
        initViews(5456);
        setClickListeners(46556);
    }

    private void initViews(int i) {
        rootLayout = (LinearLayout) findViewById(R.id.n5);
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
        // The cast requires the root's parent in the layout to be a LinearLayout; any other parent
        // throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        params.topMargin = DimensionUtils.getStatusBarHeight();
        rootLayout.setLayoutParams(params);

        backIcon = (ImageView) findViewById(R.id.fe);
        autoBrightnessRow = (RelativeLayout) findViewById(R.id.n6);
        powerSaveRow = (RelativeLayout) findViewById(R.id.n8);
        batteryHealthRow = (RelativeLayout) findViewById(R.id.na);
        displayRow = (RelativeLayout) findViewById(R.id.ne);
        lowPowerRow = (RelativeLayout) findViewById(R.id.ni);
        notificationRow = (RelativeLayout) findViewById(R.id.nm);

        autoBrightnessIcon = (ImageView) findViewById(R.id.n7);
        screenLockIcon = (ImageView) findViewById(R.id.n_);
        wifiIcon = (ImageView) findViewById(R.id.nd);
        sleepIcon = (ImageView) findViewById(R.id.nh);
        bluetoothIcon = (ImageView) findViewById(R.id.nl);
        vibrateIcon = (ImageView) findViewById(R.id.np);
    }

    /**
     * These static accessors expose the private icons to code outside this class.
     */
    public static ImageView getAutoBrightnessIcon(AdvanceSettingActivity advanceSettingActivity) {
        return advanceSettingActivity.autoBrightnessIcon;
    }

    public static ImageView getWifiIcon(AdvanceSettingActivity advanceSettingActivity) {
        return advanceSettingActivity.wifiIcon;
    }

    public static ImageView getVibrateIcon(AdvanceSettingActivity advanceSettingActivity) {
        return advanceSettingActivity.vibrateIcon;
    }

    public static ImageView getSleepIcon(AdvanceSettingActivity advanceSettingActivity) {
        return advanceSettingActivity.sleepIcon;
    }

    public static ImageView getBluetoothIcon(AdvanceSettingActivity activity) {
        return activity.bluetoothIcon;
    }

    public static ImageView getScreenLockIcon(AdvanceSettingActivity activity) {
        return activity.screenLockIcon;
    }

    /**
     * Each row gets its own listener built with this activity. The row-to-listener pairing here is
     * the only wiring, so keep it in step with the icons refreshed in onResume.
     */
    private void setClickListeners(int i) {
        backIcon.setOnClickListener(new FinishListener(this));
        displayRow.setOnClickListener(new AutoSwitchListener(this));
        powerSaveRow.setOnClickListener(new AutoCleanSwitchListener(this));
        batteryHealthRow.setOnClickListener(new SoundSwitchListener(this));
        autoBrightnessRow.setOnClickListener(new VibrateSwitchListener(this));
        lowPowerRow.setOnClickListener(new NotifySwitchListener(this));
        notificationRow.setOnClickListener(new WifiSwitchListener(this));
    }

    /**
     * Runs on every return to the screen, so changes made elsewhere show up. lj marks an enabled
     * flag and j4 a disabled one. The mapping is: autoBrightnessIcon to isChargeNotify,
     * screenLockIcon to isAutoClean, wifiIcon to isFullAlert, sleepIcon to isPowerAlert,
     * bluetoothIcon to isSound, and vibrateIcon to isVibrate.
     */
    @Override protected void onResume() {
        super.onResume();
        if (ChargerSettings.getInstance().isChargeNotify()) {
            autoBrightnessIcon.setImageResource(R.drawable.lj);
        } else {
            autoBrightnessIcon.setImageResource(R.drawable.j4);
        }
        if (ChargerSettings.getInstance().isAutoClean()) {
            screenLockIcon.setImageResource(R.drawable.lj);
        } else {
            screenLockIcon.setImageResource(R.drawable.j4);
        }
        if (ChargerSettings.getInstance().isFullAlert()) {
            wifiIcon.setImageResource(R.drawable.lj);
        } else {
            wifiIcon.setImageResource(R.drawable.j4);
        }
        if (ChargerSettings.getInstance().isPowerAlert()) {
            sleepIcon.setImageResource(R.drawable.lj);
        } else {
            sleepIcon.setImageResource(R.drawable.j4);
        }
        if (ChargerSettings.getInstance().isSound()) {
            bluetoothIcon.setImageResource(R.drawable.lj);
        } else {
            bluetoothIcon.setImageResource(R.drawable.j4);
        }
        if (ChargerSettings.getInstance().isVibrate()) {
            vibrateIcon.setImageResource(R.drawable.lj);
        } else {
            vibrateIcon.setImageResource(R.drawable.j4);
        }
    }
}
