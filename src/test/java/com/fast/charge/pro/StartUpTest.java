/*
 * Robolectric tests of the path from application start to the main screen. At start the
 * application starts MyService and makes the AlarmReceiver alarm, and the launcher entry is
 * AuthorityActivity. That screen forwards straight to InitActivity when ScanStore has the service
 * enabled; otherwise it waits for one of two rows. next turns the next started activity intent
 * into its class, and switches reads the six ChargerSettings flags. The last test counts Analytics
 * log lines to show that the alarm logs the profile event once per date stamp.
 */
package com.fast.charge.pro;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.fast.charge.pro.activity.AuthorityActivity;
import com.fast.charge.pro.activity.InitActivity;
import com.fast.charge.pro.activity.MainActivity;
import com.fast.charge.pro.receiver.AlarmReceiver;
import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.ChargerSettings;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.PrefsStore;
import net.calvetec.ScanStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start-up: MyApp, the authority screen, the splash and the daily alarm log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * getNextStartedActivity removes the intent it returns and gives null when nothing was
     * started; an intent without a component would throw here.
     */
    private static Class<?> next(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    private static boolean[] switches() {
        ChargerSettings s = ChargerSettings.getInstance();
        return new boolean[] {s.isPowerAlert(), s.isChargeNotify(), s.isAutoClean(), s.isFullAlert(), s.isVibrate(), s.isSound()};
    }

    @Test
    public void freshInstallTurnAllOnStoresEverySwitchAndOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application's onCreate has run before the test body, so the MyService start it made
        // is already recorded.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The same look-up AlarmScheduler makes to see whether its alarm is set.
        assertNotNull(PendingIntent.getBroadcast(app, 1, new Intent(app, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AuthorityActivity.class.getName(), launch.getComponent().getClassName());

        AuthorityActivity activity = Robolectric.buildActivity(AuthorityActivity.class, launch).setup().get();
        // The service is off on a fresh install, so the screen stays.
        assertNull(next(activity));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.hc).performClick();
        assertTrue(ScanStore.getInstance().isServiceEnabled());
        for (boolean on : switches()) {
            assertTrue(on);
        }
        assertEquals(MainActivity.class, next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goOnWithoutLeavesSwitchesOffAndSplashLeadsToMain() throws Exception {
        AuthorityActivity activity = Robolectric.buildActivity(AuthorityActivity.class).setup().get();
        // This row opens the splash and finishes while leaving the service flag and every switch
        // off.
        activity.findViewById(R.id.h_).performClick();
        assertEquals(InitActivity.class, next(activity));
        assertTrue(activity.isFinishing());
        assertFalse(ScanStore.getInstance().isServiceEnabled());
        for (boolean on : switches()) {
            assertFalse(on);
        }

        InitActivity splash = Robolectric.buildActivity(InitActivity.class).setup().get();
        assertNull(next(splash));
        // Nothing starts until the clock moves; the splash's delayed start of MainActivity falls
        // due within two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serviceOnGoesStraightToSplash() throws Exception {
        // With the service flag already on, setup alone is enough: the screen forwards to the
        // splash without any click.
        ScanStore.getInstance().setServiceEnabled(true);
        AuthorityActivity activity = Robolectric.buildActivity(AuthorityActivity.class).setup().get();
        assertEquals(InitActivity.class, next(activity));
        assertTrue(activity.isFinishing());
    }

    /**
     * Counts every matching line ShadowLog holds, so the alarm test compares against a count taken
     * before it sends anything.
     */
    private static int profileLogs() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            if (item.msg.startsWith(DecodedStrings.dailyPowerProfileEvent)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void alarmLogsThePowerProfileOncePerDayStamp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent(app, AlarmReceiver.class);
        int before = profileLogs();
        app.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        // The second broadcast on the same day must not log, because the stamp it finds equals
        // today's date.
        app.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, profileLogs());
        assertEquals(DimensionUtils.getCurrentDate(), ScanStore.getInstance().getLastSnapshot());

        // A stamp from another day logs again.
        PrefsStore.putString(DecodedStrings.lastSnapshotKey, "20000101");
        // The old stamp differs from today, so the receiver logs again; calling onReceive directly
        // runs at once and needs no idle.
        new AlarmReceiver().onReceive(app, alarm);
        assertEquals(before + 2, profileLogs());
    }
}
