/*
 * Creates MyService under Robolectric and drives it with power and battery broadcasts. Each test
 * checks which screen a broadcast starts by reading the shadow application's queue of started
 * activities. The send helper broadcasts, runs the main looper so the receivers fire, then pops
 * the next started intent, so null means no screen was opened. Screens are then built from the
 * captured intents and fed more broadcasts to check their readings, repeats and links.
 */
package com.fast.charge.pro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fast.charge.pro.activity.ElecFullActivity;
import com.fast.charge.pro.activity.PowerConnectActivity;
import com.fast.charge.pro.activity.PowerConnectFastActivity;
import com.fast.charge.pro.activity.PowerDisconnectActivity;
import com.fast.charge.tenx.battery.saver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Charger events through MyService: the charging, fast-charge, disconnect and full-charge screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargerEventsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a battery broadcast on a 0 to 100 scale; the temperature is in tenths of a degree, so
     * 315 shows as 31.
     */
    private static Intent battery(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("temperature", 315).putExtra("status", status);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due, so animations and
     * delayed posts make progress.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Sends the broadcast and returns the screen it started, or null. */
    private Intent send(Intent broadcast) {
        app.sendBroadcast(broadcast);
        // Runs the pending main-looper work so the receivers handle the broadcast before the queue
        // is read.
        idle(0);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void plugInOpensChargingScreenOnceAndItsLinkOpensFastScreen() {
        Robolectric.buildService(MyService.class).create();
        // With the service created, plugging in must start the charging screen.
        Intent started = send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(PowerConnectActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<PowerConnectActivity> controller = Robolectric.buildActivity(PowerConnectActivity.class, started).setup();
        PowerConnectActivity activity = controller.get();
        // At 76 percent charging, the screen shows the level and the truncated temperature.
        send(battery(76, BatteryManager.BATTERY_STATUS_CHARGING));
        assertEquals("76", text(activity, R.id.i1));
        assertEquals("31", text(activity, R.id.i2));
        // 24 missing percent at 1.8 minutes each, as the main screen counts.
        assertEquals("00", text(activity, R.id.ee));
        // 24 × 1.8 = 43.2, shown as 43 minutes after 00 hours.
        assertEquals("43", text(activity, R.id.ef));

        // A second plug-in while the charging screen is open starts nothing.
        assertNull(send(new Intent(Intent.ACTION_POWER_CONNECTED)));

        // The i5 link starts the fast screen and finishes the charging screen.
        activity.findViewById(R.id.i5).performClick();
        assertEquals(PowerConnectFastActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void fastScreenShowsOneSpinningIconPerLevelBand() {
        // Built without an intent, so only its own broadcasts set the level.
        ActivityController<PowerConnectFastActivity> controller = Robolectric.buildActivity(PowerConnectFastActivity.class).setup();
        PowerConnectFastActivity activity = controller.get();
        // Bands: below 80 shows gf, 80 to 98 shows gi, 99 and up shows gl; the edges 79/80 and
        // 98/99 are both checked.
        int[] levels = {79, 80, 98, 99};
        int[] shown = {R.id.gf, R.id.gi, R.id.gi, R.id.gl};
        for (int i = 0; i < levels.length; i++) {
            activity.sendBroadcast(battery(levels[i], BatteryManager.BATTERY_STATUS_CHARGING));
            // 250 ms lets the broadcast land and the shown icon start turning, so its rotation is
            // above 0.
            idle(250);
            for (int id : new int[]{R.id.gf, R.id.gi, R.id.gl}) {
                View icon = activity.findViewById(id);
                assertEquals(id == shown[i] ? View.VISIBLE : View.GONE, icon.getVisibility());
            }
            assertTrue(activity.findViewById(shown[i]).getRotation() > 0);
        }
        // From the last level, 99: one missing percent is 1.8 minutes, shown as 00 h 01.
        assertEquals("00", text(activity, R.id.ee));
        assertEquals("01", text(activity, R.id.ef));
        controller.destroy();
    }

    @Test
    public void unplugOpensDisconnectScreenWhoseFlipEndsWithResultAndTick() {
        Robolectric.buildService(MyService.class).create();
        // The sticky discharging state gives the disconnect screen its level of 76, so it must be
        // sent before the unplug.
        app.sendStickyBroadcast(battery(76, BatteryManager.BATTERY_STATUS_DISCHARGING));
        Intent started = send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals(PowerDisconnectActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<PowerDisconnectActivity> controller = Robolectric.buildActivity(PowerDisconnectActivity.class, started).setup();
        PowerDisconnectActivity activity = controller.get();
        // 76 percent at 14.4 minutes each is 1094 minutes.
        assertEquals("18", text(activity, R.id.ee));
        // 1094 minutes is 18 h 14 min, since 18 × 60 = 1080.
        assertEquals("14", text(activity, R.id.ef));
        // The rating link stays hidden until the flip has ended.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ib).getVisibility());

        // Clicking i9 starts the flip; 5 s of looper time covers the flip, the tick and the
        // reveal.
        activity.findViewById(R.id.i9).performClick();
        idle(5000);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.i6).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ia).getVisibility());
        assertTrue(activity.findViewById(R.id.h_).isShown());
        View tick = activity.findViewById(R.id.ig);
        assertEquals(View.VISIBLE, tick.getVisibility());
        // The tick's end moved it up and halved it; the reveal then shows the rating link and promo.
        assertEquals(0.5f, tick.getScaleX(), 0.001f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.f0).getVisibility());
        controller.destroy();
    }

    @Test
    public void onlyFullStatusOpensFullScreenAndOnlyOnce() {
        Robolectric.buildService(MyService.class).create();
        // A charging broadcast at 99 is not full and opens nothing; only the FULL status opens the
        // full screen.
        assertNull(send(battery(99, BatteryManager.BATTERY_STATUS_CHARGING)));
        Intent started = send(battery(100, BatteryManager.BATTERY_STATUS_FULL));
        assertEquals(ElecFullActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<ElecFullActivity> controller = Robolectric.buildActivity(ElecFullActivity.class, started).setup();
        // A repeated full broadcast while the full screen is open starts nothing.
        assertNull(send(battery(100, BatteryManager.BATTERY_STATUS_FULL)));
        controller.destroy();
    }

    @Test
    public void destroyedServiceStopsListening() {
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        // After destroy the service no longer reacts, so a plug-in starts nothing.
        service.destroy();
        assertNull(send(new Intent(Intent.ACTION_POWER_CONNECTED)));
    }
}
