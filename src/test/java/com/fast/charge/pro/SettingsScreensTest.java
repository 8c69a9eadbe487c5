/*
 * Robolectric tests that set system state, open the battery information, power settings and
 * advanced settings activities, click their rows, and then check the text shown, the drawable each
 * icon was built from, and the value the click wrote to the system or to ChargerSettings. The
 * helpers serve every test: text and icon look a view up by id in the given activity, and idle
 * drains the main looper so broadcasts and posted work have run before an assertion.
 */
package com.fast.charge.pro;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fast.charge.pro.activity.AdvanceSettingActivity;
import com.fast.charge.pro.activity.BatteryInformationActivity;
import com.fast.charge.pro.activity.PowerSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.ChargerSettings;
import net.calvetec.DecodedStrings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Battery information, power settings and advanced settings screens, driven through their views.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * A missing id makes findViewById return null, so this throws NullPointerException; a view of
     * another type throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Icons are compared by R.drawable id: Robolectric's drawable shadow records the resource the
     * ImageView's drawable was loaded from, so no pixels are compared.
     */
    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Runs every task already due on the main looper; a broadcast sent through the activity
     * reaches its receiver only once this runs, so each sendBroadcast here is followed by idle.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryInformationShowsEachValueOfTheBroadcast() {
        ActivityController<BatteryInformationActivity> controller =
                Robolectric.buildActivity(BatteryInformationActivity.class).setup();
        BatteryInformationActivity activity = controller.get();
        // Worked values: temperature 315 is in tenths of a degree and is expected as 31°, so the
        // half is dropped, not rounded up; voltage 4200 is in millivolts and is expected to begin
        // with 4.2; level 76 is shown as it is.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 315)
                .putExtra("voltage", 4200).putExtra("level", 76).putExtra("technology", "Li-ion")
                .putExtra("health", BatteryManager.BATTERY_HEALTH_GOOD);
        activity.sendBroadcast(battery);
        idle();

        assertEquals("31\u00b0", text(activity, R.id.e1));
        assertTrue(text(activity, R.id.e5).startsWith("4.2"));
        assertEquals("76", text(activity, R.id.nc));
        assertEquals("Li-ion", text(activity, R.id.ng));
        assertEquals(activity.getString(R.string.c8), text(activity, R.id.nk));

        // Another health takes its own word; a missing technology shows a dash.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("health", BatteryManager.BATTERY_HEALTH_OVERHEAT));
        idle();
        assertEquals(activity.getString(R.string.c_), text(activity, R.id.nk));
        // The row goes from Li-ion to the dash, so the technology row is rewritten from each
        // broadcast rather than keeping the earlier value.
        assertEquals("-", text(activity, R.id.ng));
        controller.destroy();
    }

    @Test
    public void powerSettingsRowsChangeWhatTheyNameAndTheirIcons() {
        // These settings are written before the activity exists, so its first resume reads them:
        // brightness 100 in manual mode (0), a 15000 ms timeout, Wi-Fi on, Bluetooth off, normal
        // ringer and GPS on.
        Context app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 100);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 15000);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth.disable();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // buildActivity alone does not call onCreate, so the telephony shadow can be set before
        // the screen first reads mobile data.
        ActivityController<PowerSettingActivity> controller = Robolectric.buildActivity(PowerSettingActivity.class);
        PowerSettingActivity activity = controller.get();
        // Mobile data is read for the default data subscription: a SIM is ready and data is off.
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Registers this same manager for the default data subscription id, so a manager made for
        // that id sees the SIM and data state set on this shadow.
        shadowOf(phone).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), phone);
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(phone).setDataEnabled(false);
        controller.setup();

        // Icons follow the system's state on resume.
        assertEquals(R.drawable.op, icon(activity, R.id.ii));
        // Each expected icon follows from the set-up: Wi-Fi on gives op, Bluetooth off i_,
        // brightness 100 ih, manual mode lz, normal ringer l9, 15000 ms oc, GPS on k6, data off
        // jd, and airplane mode not set hm.
        assertEquals(R.drawable.i_, icon(activity, R.id.ik));
        assertEquals(R.drawable.ih, icon(activity, R.id.im));
        assertEquals(R.drawable.lz, icon(activity, R.id.io));
        assertEquals(R.drawable.l9, icon(activity, R.id.i3));
        assertEquals(R.drawable.oc, icon(activity, R.id.iq));
        assertEquals(R.drawable.k6, icon(activity, R.id.is));
        assertEquals(R.drawable.jd, icon(activity, R.id.iu));
        assertEquals(R.drawable.hm, icon(activity, R.id.ix));

        // Each row and its icon have separate ids: clicking row ih toggles Wi-Fi, and the check
        // reads icon ii.
        activity.findViewById(R.id.ih).performClick();
        assertFalse(wifi.isWifiEnabled());
        assertEquals(R.drawable.oq, icon(activity, R.id.ii));

        activity.findViewById(R.id.ij).performClick();
        assertTrue(bluetooth.isEnabled());
        assertEquals(R.drawable.i9, icon(activity, R.id.ik));

        // Brightness steps from 100 to 20 on the first click and to 254 on the second; 254 also
        // goes to the window as a 0 to 1 fraction, 254 / 255.0 ≈ 0.996.
        activity.findViewById(R.id.il).performClick();
        assertEquals(20, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(R.drawable.ii, icon(activity, R.id.im));
        activity.findViewById(R.id.il).performClick();
        assertEquals(254, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(254 / 255.0F, activity.getWindow().getAttributes().screenBrightness, 0.001F);

        activity.findViewById(R.id.in).performClick();
        assertEquals(1, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertEquals(R.drawable.ly, icon(activity, R.id.io));

        // Starting from normal, three clicks cycle through silent, vibrate and back to normal, so
        // the ringer ends where the set-up left it.
        int[] ringer = {AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE,
                AudioManager.RINGER_MODE_NORMAL};
        int[] ringerIcons = {R.drawable.la, R.drawable.l_, R.drawable.l9};
        for (int i = 0; i < ringer.length; i++) {
            activity.findViewById(R.id.gr).performClick();
            assertEquals(ringer[i], audio.getRingerMode());
            assertEquals(ringerIcons[i], icon(activity, R.id.i3));
        }

        // Starting from 15000 ms, clicks step through 1, 5 and 30 minutes and then wrap back to 15
        // seconds, each with its own icon.
        int[] timeouts = {60000, 300000, 1800000, 15000};
        int[] timeoutIcons = {R.drawable.od, R.drawable.of, R.drawable.oe, R.drawable.oc};
        for (int i = 0; i < timeouts.length; i++) {
            activity.findViewById(R.id.ip).performClick();
            assertEquals(timeouts[i], Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, -1));
            assertEquals(timeoutIcons[i], icon(activity, R.id.iq));
        }

        // These two rows open system settings screens; getNextStartedActivity removes the intent
        // it returns, so the second check sees only the airplane intent.
        activity.findViewById(R.id.ir).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        activity.findViewById(R.id.iw).performClick();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // Data starts off because of the shadow set-up, so two clicks turn it on and back off,
        // switching the icon from jd to jc and back.
        activity.findViewById(R.id.it).performClick();
        assertTrue(phone.isDataEnabled());
        assertEquals(R.drawable.jc, icon(activity, R.id.iu));
        activity.findViewById(R.id.it).performClick();
        assertFalse(phone.isDataEnabled());
        assertEquals(R.drawable.jd, icon(activity, R.id.iu));

        // Changes made elsewhere show on the next resume.
        Settings.System.putInt(resolver, "airplane_mode_on", 1);
        // The click above turned Wi-Fi off, so turning it on behind the screen must bring icon op
        // back after pause and resume; airplane mode 1 swaps hm for hl.
        wifi.setWifiEnabled(true);
        controller.pause().resume();
        assertEquals(R.drawable.op, icon(activity, R.id.ii));
        assertEquals(R.drawable.hl, icon(activity, R.id.ix));
    }

    @Test
    public void mobileDataInAirplaneModeIsRefusedWithASnackbar() {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "airplane_mode_on", 1);
        PowerSettingActivity activity = Robolectric.buildActivity(PowerSettingActivity.class).setup().get();
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDataEnabled(false);

        activity.findViewById(R.id.it).performClick();
        // The snackbar is shown through posted work, so the looper is drained before its text view
        // is looked up.
        idle();

        // The click must leave data off; the view id comes from the support design library's
        // snackbar layout.
        assertFalse(phone.isDataEnabled());
        assertEquals(DecodedStrings.airplaneModeDataMessage, text(activity, android.support.design.R.id.snackbar_text));
    }

    @Test
    public void everyAdvancedSwitchTurnsOnAndOffAndIsStored() {
        ChargerSettings settings = ChargerSettings.getInstance();
        // rows, icons and stored are parallel: index i in each names the same switch, and the
        // assertion message carries i to show which one failed.
        int[] rows = {R.id.n6, R.id.n8, R.id.na, R.id.ne, R.id.ni, R.id.nm};
        int[] icons = {R.id.n7, R.id.n_, R.id.nd, R.id.nh, R.id.nl, R.id.np};
        BooleanSupplier[] stored = {settings::isChargeNotify, settings::isAutoClean, settings::isFullAlert,
                settings::isPowerAlert, settings::isSound, settings::isVibrate};
        ActivityController<AdvanceSettingActivity> controller =
                Robolectric.buildActivity(AdvanceSettingActivity.class).setup();
        AdvanceSettingActivity activity = controller.get();

        // The first pass expects one click to turn each switch on, so all six must start off; the
        // second pass turns them off again. Icon lj means on and j4 means off.
        for (boolean on : new boolean[]{true, false}) {
            for (int i = 0; i < rows.length; i++) {
                activity.findViewById(rows[i]).performClick();
                assertEquals("switch " + i, on, stored[i].getAsBoolean());
                assertEquals("switch " + i, on ? R.drawable.lj : R.drawable.j4, icon(activity, icons[i]));
            }
            // Pause and resume keep the same activity, so the second loop checks that the stored
            // values and icons stay as they were clicked.
            controller.pause().resume();
            for (int i = 0; i < rows.length; i++) {
                assertEquals("switch " + i, on, stored[i].getAsBoolean());
                assertEquals("switch " + i, on ? R.drawable.lj : R.drawable.j4, icon(activity, icons[i]));
            }
        }
    }
}
