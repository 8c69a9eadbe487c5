/*
 * Drives three screens through their views and checks the device state they leave behind. The gift
 * test opens GiftActivity from the main screen and reads its colour and its saving card. The modes
 * test picks a charge profile and checks the stored profile, Wi-Fi, screen timeout and the main
 * screen's battery image. The restore test confirms through a dialog and checks that the restore
 * screen brings back the ringer, Wi-Fi and a different profile.
 */
package com.fast.charge.pro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fast.charge.pro.activity.FastChargeModeActivity;
import com.fast.charge.pro.activity.FastRestoreActivity;
import com.fast.charge.pro.activity.GiftActivity;
import com.fast.charge.pro.activity.MainActivity;
import com.fast.charge.pro.activity.OptimizationPluggedActivity;
import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.ScanStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gift screen, the charge-mode screen and the restore of the normal settings.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftModesRestoreTest {

    /**
     * Parses a number shown with a unit suffix, for example 120MB gives 120, and fails first if
     * the suffix is missing.
     */
    private static int number(Activity activity, int id, String unit) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        assertTrue(text, text.endsWith(unit));
        return Integer.parseInt(text.substring(0, text.length() - unit.length()));
    }

    @Test
    public void giftOpensInItsColourAndShowsTheSavingCardOnNetworkError() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.g0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), intent.getComponent().getClassName());

        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, intent).setup().get();
        // The expected colour is string resource ec with a hash put in front, parsed as a colour.
        int colour = Color.parseColor("#" + gift.getString(R.string.ec));
        assertEquals(colour, ((ColorDrawable) gift.findViewById(R.id.dn).getBackground()).getColor());
        // 2.1 s lets the screen's delayed work run and show the saving card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        assertTrue(gift.findViewById(R.id.mf).isShown());
        int saving = number(gift, R.id.mh, "MB");
        int battery = number(gift, R.id.mz, "%");
        // The figures vary from run to run, so only their ranges are checked.
        assertTrue(saving >= 75 && saving <= 574);
        assertTrue(battery >= 15 && battery <= 94);
        assertFalse(gift.isFinishing());
        // h_ closes the gift screen.
        gift.findViewById(R.id.h_).performClick();
        assertTrue(gift.isFinishing());
    }

    @Test
    public void pickedModeIsStoredAppliedAndShownOnTheChargingMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        FastChargeModeActivity modes = Robolectric.buildActivity(FastChargeModeActivity.class).setup().get();
        // Profile 2 is the default and is marked first.
        assertTrue(((RadioButton) modes.findViewById(R.id.p2)).isChecked());

        // Picking p3 stores profile 3, moves the check off p2, turns Wi-Fi off and sets a 15000 ms
        // screen timeout.
        modes.findViewById(R.id.p3).performClick();
        assertEquals(3, ScanStore.getInstance().getPowerProfile());
        assertTrue(((RadioButton) modes.findViewById(R.id.p3)).isChecked());
        assertFalse(((RadioButton) modes.findViewById(R.id.p2)).isChecked());
        assertFalse(((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
        assertEquals(15000, Settings.System.getInt(context.getContentResolver(), "screen_off_timeout", 0));

        // A sticky plugged state at 50 percent makes the main screen show the charging image for
        // the stored profile 3, here l6.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("plugged", 1).putExtra("level", 50).putExtra("scale", 100));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted work that applies the battery state to the screen.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView battery = main.findViewById(R.id.g2);
        assertEquals(R.drawable.l6, shadowOf(battery.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void restoreAsksThenPutsTheNormalSettingsBackAndCancelOnlyCloses() {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Wi-Fi off and the ringer silent beforehand, so the restore's effect can be seen.
        wifi.setWifiEnabled(false);
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        OptimizationPluggedActivity plugged =
                Robolectric.buildActivity(OptimizationPluggedActivity.class).setup().get();

        // First dialog: cancelling with dr closes it and starts no screen.
        plugged.findViewById(R.id.hd).performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertTrue(cancelled.isShowing());
        cancelled.findViewById(R.id.dr).performClick();
        assertFalse(cancelled.isShowing());
        assertNull(shadowOf(plugged).getNextStartedActivity());

        plugged.findViewById(R.id.hd).performClick();
        // A fresh dialog from the second click; p1 confirms, closes it and starts
        // FastRestoreActivity.
        Dialog confirmed = ShadowDialog.getLatestDialog();
        confirmed.findViewById(R.id.p1).performClick();
        assertFalse(confirmed.isShowing());
        Intent intent = shadowOf(plugged).getNextStartedActivity();
        assertEquals(FastRestoreActivity.class.getName(), intent.getComponent().getClassName());

        // Building the restore screen is enough to apply the normal settings.
        Robolectric.buildActivity(FastRestoreActivity.class, intent).setup();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertTrue(wifi.isWifiEnabled());
        int profile = ScanStore.getInstance().getPowerProfile();
        assertTrue(profile != 2 && profile != 3 && profile != 5);
    }
}
