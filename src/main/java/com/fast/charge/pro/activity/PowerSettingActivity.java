/*
 * Shows a panel of power-related rows: Wi-Fi, Bluetooth, brightness, auto-brightness, ringer,
 * screen timeout, location, mobile data and airplane mode. Each row has an icon that reflects the
 * current device state. onCreate inflates the layout, binds the views, gets the Wi-Fi, Bluetooth
 * and audio services, caches three system settings, attaches one click listener object per row,
 * and then hands a freshly built dialog to TaskRunner. onResume redraws every icon from live
 * service queries plus the cached brightness, auto-brightness mode and timeout values, which
 * change after startup only through the static setters.
 */
package com.fast.charge.pro.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.AppContext;
import net.calvetec.AppDialog;
import net.calvetec.AppDialogBuilder;
import net.calvetec.DecodedStrings;
import net.calvetec.DialogViewBinder;
import net.calvetec.DimensionUtils;
import net.calvetec.MobileDataHelper;
import net.calvetec.GradientFactory;
import net.calvetec.PowerSettingAirplaneListener;
import net.calvetec.PowerSettingBluetoothToggleListener;
import net.calvetec.PowerSettingBrightnessToggleListener;
import net.calvetec.PowerSettingCloseListener;
import net.calvetec.PowerSettingEventHandler;
import net.calvetec.PowerSettingMobileDataToggleListener;
import net.calvetec.PowerSettingWifiToggleListener;
import net.calvetec.RingerModeClickListener;
import net.calvetec.ScreenTimeoutClickListener;
import net.calvetec.PowerSettingLocationClickListener;
import net.calvetec.StatusBarActivity;
import net.calvetec.SystemHelper;
import net.calvetec.PowerSettingAutoBrightnessToggleListener;
import net.calvetec.TaskRunner;

public class PowerSettingActivity extends StatusBarActivity {

    private RelativeLayout rootLayout;
    private LinearLayout topRow, wifiRow, bluetoothRow, brightnessRow, autoBrightnessRow, ringerRow, timeoutRow;
    private LinearLayout locationRow, mobileDataRow, airplaneRow;
    private ImageView wifiIcon, bluetoothIcon, brightnessIcon, autoBrightnessIcon, ringerIcon, timeoutIcon;
    private ImageView locationIcon, mobileDataIcon, airplaneIcon;
    private Window window;
    private BluetoothAdapter bluetoothAdapter;
    private AudioManager audioManager;
    private WifiManager wifiManager;
    private RelativeLayout dialogLayout;
    /**
     * Screen-off timeout in milliseconds, read from Settings.System.SCREEN_OFF_TIMEOUT; it stays 0
     * if an earlier settings read in initServices fails.
     */
    private int timeout;
    /**
     * Brightness value read with the DecodedStrings key; refreshIcons compares it against 20.
     */
    private int brightness;
    /**
     * Last ringer mode seen by refreshIcons; it is only written there, and only for the three
     * standard AudioManager modes.
     */
    private int ringerMode;
    /**
     * Value of SCREEN_BRIGHTNESS_MODE, where 1 means automatic and 0 means manual.
     */
    private int autoBrightnessMode;

    /**
     * Builds the dialog and passes it to TaskRunner, together with this activity and a
     * PowerSettingEventHandler bound to it. It must run after initViews, because createDialog uses
     * dialogLayout as the dialog's container.
     */
    private void loadInterstitial() {
        AppDialog dialog = createDialog(DecodedStrings.powerSettingDialogAdId);
        TaskRunner.from((Context) this).execute(this, dialog, new PowerSettingEventHandler(this));
    }

    private void initViews(int flag) {
        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());

        topRow = (LinearLayout) findViewById(R.id.e8);
        // Pushes the top row down by the status bar height so it is not drawn under the status
        // bar. The cast assumes the row's parent is a RelativeLayout and throws ClassCastException
        // otherwise.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)topRow.getLayoutParams();
        layoutParams.topMargin = DimensionUtils.getStatusBarHeight();
        topRow.setLayoutParams(layoutParams);

        wifiRow = (LinearLayout) findViewById(R.id.ih);
        bluetoothRow = (LinearLayout) findViewById(R.id.ij);
        brightnessRow = (LinearLayout) findViewById(R.id.il);
        autoBrightnessRow = (LinearLayout) findViewById(R.id.in);
        ringerRow = (LinearLayout) findViewById(R.id.gr);
        timeoutRow = (LinearLayout) findViewById(R.id.ip);
        locationRow = (LinearLayout) findViewById(R.id.ir);
        mobileDataRow = (LinearLayout) findViewById(R.id.it);
        airplaneRow = (LinearLayout) findViewById(R.id.iw);

        wifiIcon = (ImageView) findViewById(R.id.ii);
        bluetoothIcon = (ImageView) findViewById(R.id.ik);
        brightnessIcon = (ImageView) findViewById(R.id.im);
        autoBrightnessIcon = (ImageView) findViewById(R.id.io);
        ringerIcon = (ImageView) findViewById(R.id.i3);
        timeoutIcon = (ImageView) findViewById(R.id.iq);
        locationIcon = (ImageView) findViewById(R.id.is);
        mobileDataIcon = (ImageView) findViewById(R.id.iu);
        airplaneIcon = (ImageView) findViewById(R.id.ix);

        // Container that createDialog hands to AppDialogBuilder.
        dialogLayout = (RelativeLayout)findViewById(R.id.f3);
    }

    /**
     * Each row gets its own listener object holding this activity. This must run after initViews,
     * since a null row field would throw here.
     */
    private void setClickListeners() {
        topRow.setOnClickListener(new PowerSettingCloseListener(this));

        wifiRow.setOnClickListener(new PowerSettingWifiToggleListener(this));
        bluetoothRow.setOnClickListener(new PowerSettingBluetoothToggleListener(this));
        brightnessRow.setOnClickListener(new PowerSettingBrightnessToggleListener(this));
        autoBrightnessRow.setOnClickListener(new PowerSettingAutoBrightnessToggleListener(this));
        ringerRow.setOnClickListener(new RingerModeClickListener(this));
        timeoutRow.setOnClickListener(new ScreenTimeoutClickListener(this));
        locationRow.setOnClickListener(new PowerSettingLocationClickListener(this));
        mobileDataRow.setOnClickListener(new PowerSettingMobileDataToggleListener(this));
        airplaneRow.setOnClickListener(new PowerSettingAirplaneListener(this));
    }

    /**
     * The three Settings reads share one try block in the order brightness, auto-brightness mode,
     * timeout, so a missing setting skips every read after it and leaves those fields at 0. For
     * example, if the brightness key is missing, timeout stays 0 and refreshIcons shows the
     * fallback timeout icon. The services are assigned before the reads, so they are set even
     * then.
     */
    private void initServices(int flag) {
        try {
            window = getWindow();
            // The Wi-Fi service is fetched from the application context obtained through
            // AppContext rather than from this activity.
            wifiManager = (WifiManager) AppContext.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Returns null on devices without Bluetooth; refreshIcons checks for that before using
            // it.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

            brightness = Settings.System.getInt(getContentResolver(),
                    DecodedStrings.brightnessSettingKey);
            autoBrightnessMode = Settings.System
                    .getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
            timeout = Settings.System
                    .getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Settings.SettingNotFoundException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Runs on every resume, so Wi-Fi, Bluetooth, ringer, mobile data and SystemHelper checks pick up
     * changes made elsewhere. Brightness, auto-brightness mode and timeout come from the cached
     * fields instead.
     */
    private void refreshIcons() {
        // Live query, so a Wi-Fi change made in system settings shows up on the next resume.
        if (wifiManager.isWifiEnabled()) {
            wifiIcon.setImageResource(R.drawable.op);
        } else {
            wifiIcon.setImageResource(R.drawable.oq);
        }

        if (autoBrightnessMode == 1) {
            autoBrightnessIcon.setImageResource(R.drawable.ly);
        } else {
            autoBrightnessIcon.setImageResource(R.drawable.lz);
        }

        // With no Bluetooth adapter, the icon is left as the layout set it.
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                bluetoothIcon.setImageResource(R.drawable.i9);
            } else {
                bluetoothIcon.setImageResource(R.drawable.i_);
            }
        }

        // Strict threshold: a stored value of 21 selects ih, while 20 or the default 0 selects ii.
        if (brightness > 20) {
            brightnessIcon.setImageResource(R.drawable.ih);
        } else {
            brightnessIcon.setImageResource(R.drawable.ii);
        }

        // Timeout values are milliseconds: 15000 is 15 s, 60000 is 1 min, 300000 is 5 min and
        // 1800000 is 30 min. Any other value, such as 30000, reaches the final else and gets oe.
        if (timeout == 15000) {
            timeoutIcon.setImageResource(R.drawable.oc);
        } else if (timeout == 60000) {
            timeoutIcon.setImageResource(R.drawable.od);
        } else if (timeout == 300000) {
            timeoutIcon.setImageResource(R.drawable.of);
        } else if (timeout == 1800000) {
            timeoutIcon.setImageResource(R.drawable.oe);
        } else {
            timeoutIcon.setImageResource(R.drawable.oe);
        }

        // Only the three standard modes change the icon and ringerMode; any other value leaves
        // both as they were.
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                ringerIcon.setImageResource(R.drawable.la);
                ringerMode = AudioManager.RINGER_MODE_SILENT;
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                ringerIcon.setImageResource(R.drawable.l_);
                ringerMode = AudioManager.RINGER_MODE_VIBRATE;
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                ringerIcon.setImageResource(R.drawable.l9);
                ringerMode = AudioManager.RINGER_MODE_NORMAL;
                break;
        }

        // Location, mobile data and airplane mode are queried live through the helpers on every
        // refresh.
        if (SystemHelper.isGpsEnabled(5456)) {
            locationIcon.setImageResource(R.drawable.k6);
        } else {
            locationIcon.setImageResource(R.drawable.k7);
        }

        if (MobileDataHelper.isEnabled(this)) {
            mobileDataIcon.setImageResource(R.drawable.jc);
        } else {
            mobileDataIcon.setImageResource(R.drawable.jd);
        }

        if (SystemHelper.isAirplaneModeOn(this)) {
            airplaneIcon.setImageResource(R.drawable.hl);
        } else {
            airplaneIcon.setImageResource(R.drawable.hm);
        }
    }

    /**
     * Builds a dialog sized to the screen width minus 32 by 250 and placed in dialogLayout. Its
     * content comes from layout c4, with view ids bound to title, message, buttons, icon, divider,
     * close and the two extra slots. The string argument goes straight to the AppDialogBuilder
     * constructor.
     */
    private AppDialog createDialog(String dialogTitle) {
        Context context = AppContext.getContext();

        return new AppDialogBuilder(context, dialogTitle)
                .setSize(DimensionUtils.getScreenWidth() - 32, 250)
                .setContainer(dialogLayout)
                .setView(new DialogViewBinder(context).inflate(R.layout.c4)
                        .setTitleId(R.id.js)
                        .setMessageId(R.id.ja)
                        .setPositiveId(R.id.jh)
                        .setNegativeId(R.id.jk)
                        .setIconId(R.id.jl)
                        .setDividerId(R.id.jt)
                        .setCloseId(R.id.jd)
                        .setPrimaryId(R.id.je)
                        .setSecondaryId(R.id.jf))
                .build();
    }

    /**
     * Static entry point so that code holding only a reference to this activity can show a
     * message.
     */
    public static void showActivityMessage(PowerSettingActivity activity, String message) {
        activity.showSnackbar(message);
    }

    private void showSnackbar(String message) {
        // Anchored to the content view provided by StatusBarActivity and shown for
        // Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(getContentView(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        // Relies on the snackbar view containing the design library's TextView snackbar_text. A null
        // lookup makes setTextColor throw.
        TextView snackbarTextView = (TextView) snackbarView.findViewById(android.support.design.R.id.snackbar_text);
        snackbarTextView.setTextColor(Color.WHITE);
        snackbarTextView.setGravity(Gravity.CENTER);
        snackbar.show();
    }

    /**
     * Order matters here. The layout must exist before initViews finds views, and initServices
     * must fill wifiManager and audioManager before onResume calls refreshIcons. The rows and
     * dialogLayout must be bound before setClickListeners and loadInterstitial use them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.aj);
        initViews(56456);
        initServices(56464);
        setClickListeners();
        loadInterstitial();
    }

    @Override
    protected void onResume() {
        // onResume also follows onCreate, so the first display already shows the current state.
        super.onResume();
        refreshIcons();
    }

    /**
     * The static accessors below read or replace private fields of the given activity; none of
     * them redraws an icon.
     */
    public static Window getActivityWindow(PowerSettingActivity powerSettingActivity) {
        return powerSettingActivity.window;
    }

    public static WifiManager getWifiManager(PowerSettingActivity powerSettingActivity) {
        return powerSettingActivity.wifiManager;
    }

    public static ImageView getWifiIcon(PowerSettingActivity powerSettingActivity) {
        return powerSettingActivity.wifiIcon;
    }

    public static BluetoothAdapter getBluetoothAdapter(PowerSettingActivity powerSettingActivity) {
        return powerSettingActivity.bluetoothAdapter;
    }

    public static ImageView getBluetoothIcon(PowerSettingActivity powerSettingActivity) {
        return powerSettingActivity.bluetoothIcon;
    }

    public static ImageView getAutoBrightnessIcon(PowerSettingActivity autoBrightnessIcon) {
        return autoBrightnessIcon.autoBrightnessIcon;
    }

    public static int getAutoBrightnessMode(PowerSettingActivity brightnessMode) {
        return brightnessMode.autoBrightnessMode;
    }

    /**
     * Returns the value it stored so a caller can assign and use it in one expression. The icon
     * only changes on the next refreshIcons or when a caller sets it.
     */
    public static int setAutoBrightnessMode(PowerSettingActivity activity, int mode) {
        activity.autoBrightnessMode = mode;
        return mode;
    }

    public static ImageView getBrightnessIcon(PowerSettingActivity brightnessIcon) {
        return brightnessIcon.brightnessIcon;
    }

    public static int getBrightness(PowerSettingActivity brightness) {
        return brightness.brightness;
    }

    /**
     * Same pattern as setAutoBrightnessMode: stores and returns the new brightness value.
     */
    public static int setBrightness(PowerSettingActivity brightness, int no) {
        return brightness.brightness = no;
    }

    public static ImageView getMobileDataIcon(PowerSettingActivity activity) {
        return activity.mobileDataIcon;
    }

    public static ImageView getRingerIcon(PowerSettingActivity ringerIcon) {
        return ringerIcon.ringerIcon;
    }

    public static int getTimeout(PowerSettingActivity timeout) {
        return timeout.timeout;
    }

    /**
     * Stores and returns the new timeout in milliseconds, which the next refreshIcons maps to an
     * icon.
     */
    public static int setTimeout(PowerSettingActivity timeout, int no) {
        return timeout.timeout = no;
    }

    public static ImageView getTimeoutIcon(PowerSettingActivity timeoutIcon) {
        return timeoutIcon.timeoutIcon;
    }

    public static AudioManager getAudioManager(PowerSettingActivity audioManager) {
        return audioManager.audioManager;
    }
}
