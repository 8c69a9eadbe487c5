/*
 * A settings screen with six on/off rows whose states are kept in the ChargerSettings singleton.
 * onCreate sets the layout, initViews looks up rows and icons, and setClickListeners then attaches
 * one listener per row, each built with this activity. That order matters, because the listeners
 * are attached to fields that initViews fills. onResume redraws every icon from ChargerSettings,
 * so the screen matches the stored flags whenever it comes back into view. Static accessors hand
 * the private icons to outside code that holds the activity.
 */
package com.fast.charge.pro.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.FinishListener;
import net.calvetec.PowerAlertSwitchListener;
import net.calvetec.AutoCleanSwitchListener;
import net.calvetec.FullAlertSwitchListener;
import net.calvetec.ChargeNotifySwitchListener;
import net.calvetec.SoundAlertSwitchListener;
import net.calvetec.VibrateAlertSwitchListener;
import net.calvetec.StatusBarActivity;
import net.calvetec.ChargerSettings;
import net.calvetec.GradientFactory;
import net.calvetec.DimensionUtils;

public class AdvanceSettingActivity extends StatusBarActivity {
    private ImageView chargeNotifyIcon;
    private ImageView fullAlertIcon;
    private ImageView vibrateIcon;
    private ImageView powerAlertIcon;
    private ImageView soundIcon;
    private ImageView autoCleanIcon;

    private RelativeLayout chargeNotifyRow;
    private RelativeLayout autoCleanRow;
    private RelativeLayout fullAlertRow;
    private RelativeLayout powerAlertRow;
    private RelativeLayout soundRow;
    private RelativeLayout vibrateRow;

    private LinearLayout rootLayout;
    private ImageView backIcon;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById, or every lookup below would return null.
        setContentView(R.layout.c_);

        initViews(5456);
        setClickListeners(46556);
    }

    /**
     * The int argument is not read.
     */
    private void initViews(int i) {
        rootLayout = (LinearLayout) findViewById(R.id.n5);
        // Paints the screen with the shared top-to-bottom gradient.
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        // Pushes the content down by exactly the status bar height, so the top row does not sit
        // under the status bar.
        params.topMargin = DimensionUtils.getStatusBarHeight();
        rootLayout.setLayoutParams(params);

        backIcon = (ImageView) findViewById(R.id.fe);
        // Rows are the click targets; the matching icons found below only show state.
        chargeNotifyRow = (RelativeLayout) findViewById(R.id.n6);
        autoCleanRow = (RelativeLayout) findViewById(R.id.n8);
        fullAlertRow = (RelativeLayout) findViewById(R.id.na);
        powerAlertRow = (RelativeLayout) findViewById(R.id.ne);
        soundRow = (RelativeLayout) findViewById(R.id.ni);
        vibrateRow = (RelativeLayout) findViewById(R.id.nm);

        chargeNotifyIcon = (ImageView) findViewById(R.id.n7);
        autoCleanIcon = (ImageView) findViewById(R.id.n_);
        fullAlertIcon = (ImageView) findViewById(R.id.nd);
        powerAlertIcon = (ImageView) findViewById(R.id.nh);
        soundIcon = (ImageView) findViewById(R.id.nl);
        vibrateIcon = (ImageView) findViewById(R.id.np);
    }

    /**
     * Returns the charge-notify icon, the one paired with the n6 row.
     */
    public static ImageView getAutoBrightnessIcon(AdvanceSettingActivity advanceSettingActivity) {
        return advanceSettingActivity.chargeNotifyIcon;
    }

    /**
     * Returns the full-alert icon.
     */
    public static ImageView getWifiIcon(AdvanceSettingActivity advanceSettingActivity) {
        return advanceSettingActivity.fullAlertIcon;
    }

    /**
     * Returns the vibrate icon.
     */
    public static ImageView getVibrateIcon(AdvanceSettingActivity advanceSettingActivity) {
        return advanceSettingActivity.vibrateIcon;
    }

    /**
     * Returns the power-alert icon.
     */
    public static ImageView getSleepIcon(AdvanceSettingActivity advanceSettingActivity) {
        return advanceSettingActivity.powerAlertIcon;
    }

    /**
     * Returns the sound icon.
     */
    public static ImageView getBluetoothIcon(AdvanceSettingActivity activity) {
        return activity.soundIcon;
    }

    /**
     * Returns the auto-clean icon.
     */
    public static ImageView getScreenLockIcon(AdvanceSettingActivity activity) {
        return activity.autoCleanIcon;
    }

    /**
     * Each listener receives this activity, so it can reach the icons through the static accessors
     * or finish the screen; the int argument is not read.
     */
    private void setClickListeners(int i) {
        backIcon.setOnClickListener(new FinishListener(this));
        powerAlertRow.setOnClickListener(new PowerAlertSwitchListener(this));
        autoCleanRow.setOnClickListener(new AutoCleanSwitchListener(this));
        fullAlertRow.setOnClickListener(new FullAlertSwitchListener(this));
        chargeNotifyRow.setOnClickListener(new ChargeNotifySwitchListener(this));
        soundRow.setOnClickListener(new SoundAlertSwitchListener(this));
        vibrateRow.setOnClickListener(new VibrateAlertSwitchListener(this));
    }

    /**
     * Runs on every return to the screen, so changes made elsewhere show up. lj marks an enabled
     * flag and j4 a disabled one.
     */
    @Override protected void onResume() {
        super.onResume();
        // Each flag is read fresh from the singleton instead of cached in a field, so a change
        // saved by a listener or by another screen shows on the next resume.
        if (ChargerSettings.getInstance().isChargeNotify()) {
            chargeNotifyIcon.setImageResource(R.drawable.lj);
        } else {
            chargeNotifyIcon.setImageResource(R.drawable.j4);
        }
        if (ChargerSettings.getInstance().isAutoClean()) {
            autoCleanIcon.setImageResource(R.drawable.lj);
        } else {
            autoCleanIcon.setImageResource(R.drawable.j4);
        }
        if (ChargerSettings.getInstance().isFullAlert()) {
            fullAlertIcon.setImageResource(R.drawable.lj);
        } else {
            fullAlertIcon.setImageResource(R.drawable.j4);
        }
        if (ChargerSettings.getInstance().isPowerAlert()) {
            powerAlertIcon.setImageResource(R.drawable.lj);
        } else {
            powerAlertIcon.setImageResource(R.drawable.j4);
        }
        if (ChargerSettings.getInstance().isSound()) {
            soundIcon.setImageResource(R.drawable.lj);
        } else {
            soundIcon.setImageResource(R.drawable.j4);
        }
        if (ChargerSettings.getInstance().isVibrate()) {
            vibrateIcon.setImageResource(R.drawable.lj);
        } else {
            vibrateIcon.setImageResource(R.drawable.j4);
        }
    }
}
