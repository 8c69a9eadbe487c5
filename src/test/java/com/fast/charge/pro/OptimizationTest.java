/*
 * Runs CleanActivity's optimisation under a sticky battery state, gives window focus by hand and
 * advances the main looper's clock. It then checks the result screen that opens and the extras
 * passed to it: the battery level and a gain in minutes. The range of the gain depends on whether
 * the phone is plugged in, and the result screens are rebuilt from those extras to check the times
 * they show. Randomness is pinned through reflection where exact numbers are needed. Further tests
 * cover pause, focus loss, gains that do not fit, the one-day cap, new intents and the process
 * scan.
 */
package com.fast.charge.pro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.fast.charge.pro.activity.CleanActivity;
import com.fast.charge.pro.activity.FeedBackActivity;
import com.fast.charge.pro.activity.OptimizationPluggedActivity;
import com.fast.charge.pro.activity.OptimizationUnPluggedActivity;
import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.DecodedStrings;
import net.calvetec.ScanStore;
import net.calvetec.SystemHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The optimisation run on CleanActivity and its plugged and unplugged result screens.
 */
@RunWith(RobolectricTestRunner.class)
public class OptimizationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Sets the sticky battery state; plugged 1 is AC, 0 is on battery. */
    private void battery(int level, int plugged) {
        // Sticky and not idled; screens built afterwards receive it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100).putExtra("plugged", plugged));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the optimisation with every random pick at its lowest: a gain of 20 on battery. */
    private static ActivityController<CleanActivity> startLowestGainClean() {
        ActivityController<CleanActivity> controller = Robolectric.buildActivity(CleanActivity.class);
        // Swapped in after construction and before setup, so every pick the run makes uses it;
        // nextInt always returning 0 selects the lowest option.
        ReflectionHelpers.setField(controller.get(), "random", new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        });
        // Focus is given by hand, and the run starts on it.
        controller.setup().get().onWindowFocusChanged(true);
        return controller;
    }

    /** Runs the whole optimisation and returns the result screen it opened. */
    private Intent runClean() {
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        activity.onWindowFocusChanged(true);
        // 30 s of looper time covers the whole run up to the result screen.
        idleFor(30);
        assertTrue(activity.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void unpluggedRunEndsOnResultWithLevelAndGainAndStoresScanTime() {
        battery(50, 0);
        long before = System.currentTimeMillis();
        Intent result = runClean();
        assertEquals(OptimizationUnPluggedActivity.class.getName(), result.getComponent().getClassName());
        // The level passes through unchanged; on battery the gain falls between 20 and 58.
        assertEquals(50, result.getIntExtra(DecodedStrings.extraBatteryLevel, -1));
        int gain = result.getIntExtra(DecodedStrings.extraMinutes, -1);
        assertTrue("gain " + gain, gain >= 20 && gain <= 58);
        assertTrue(ScanStore.getInstance().getLastScanTime() >= before);
        // The stored profile (2 by default) was applied.
        assertEquals(127, Settings.System.getInt(app.getContentResolver(), DecodedStrings.brightnessSettingKey, -1));

        Activity screen = Robolectric.buildActivity(OptimizationUnPluggedActivity.class, result).setup().get();
        // 50 * 14.4 = 720 minutes plus the gain less 2, not zero-padded.
        assertEquals("12", text(screen, R.id.ee));
        // For example, a gain of 20 gives 720 + 20 − 2 = 738 minutes, 12 h 18.
        assertEquals("" + (gain - 2), text(screen, R.id.ef));
        // The gain is shown with a space on each side.
        assertEquals(" " + gain + " ", text(screen, R.id.hu));
    }

    @Test
    public void unpluggedCountWithinTheHourStopsAtTheGain() {
        battery(50, 0);
        ActivityController<CleanActivity> controller = startLowestGainClean();
        idleFor(30);
        // The lowest picks give a gain of exactly 20.
        assertEquals(20, shadowOf(app).getNextStartedActivity().getIntExtra(DecodedStrings.extraMinutes, -1));
        // 720 minutes is 12 h 00, so the minutes count 0 to 20 in steps of 5.
        assertEquals(Arrays.asList(0, 5, 10, 15, 20), CleanActivity.getSecondsList(controller.get()));
    }

    @Test
    public void leavingOrRegainingFocusMidRunOpensOneResult() {
        battery(50, 0);
        // Left during the count and back later: the run starts again and ends on the result.
        ActivityController<CleanActivity> controller = startLowestGainClean();
        // Paused 11 s in and left away for 30 s; across the pause and the resume, only one result
        // may open.
        idleFor(11);
        controller.pause();
        idleFor(30);
        controller.resume().get().onWindowFocusChanged(true);
        idleFor(30);
        assertTrue(controller.get().isFinishing());
        assertEquals(OptimizationUnPluggedActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A second result would show up here, so none is allowed.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Focus lost and back while the circle turns, as under the notification shade.
        CleanActivity activity = startLowestGainClean().get();
        // One second in, while the circle turns, focus drops and then returns.
        idleFor(1);
        activity.onWindowFocusChanged(false);
        activity.onWindowFocusChanged(true);
        idleFor(40);
        assertTrue(activity.isFinishing());
        // Exactly one result opens within 40 s.
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pluggedRunEndsOnResultWithTimeToFullLessGain() {
        // On AC at 40 percent: 60 missing × 1.8 = 108 minutes to full; the plugged gain is 10 to
        // 19.
        battery(40, 1);
        Intent result = runClean();
        assertEquals(OptimizationPluggedActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(40, result.getIntExtra(DecodedStrings.extraBatteryLevel, -1));
        int gain = result.getIntExtra(DecodedStrings.extraMinutes, -1);
        assertTrue("gain " + gain, gain >= 10 && gain <= 19);

        // 108 minutes to full, less the gain and 1, plus 2.
        Activity screen = Robolectric.buildActivity(OptimizationPluggedActivity.class, result).setup().get();
        assertEquals("01", text(screen, R.id.ee));
        // For a gain of 12: 108 − 12 − 1 + 2 = 97 minutes, 01 h 37, and 49 − 12 = 37; the hours
        // stay 01 for every gain in range.
        assertEquals("" + (49 - gain), text(screen, R.id.ef));
        // Shows the gain plus one.
        assertEquals(" " + (gain + 1) + " ", text(screen, R.id.hg));
    }

    @Test
    public void resultScreensCloseAndOfferFeedbackAndStore() {
        // Built without extras; e8 closes either result screen.
        Activity plugged = Robolectric.buildActivity(OptimizationPluggedActivity.class).setup().get();
        plugged.findViewById(R.id.e8).performClick();
        assertTrue(plugged.isFinishing());

        Activity unplugged = Robolectric.buildActivity(OptimizationUnPluggedActivity.class).setup().get();
        // hv opens feedback, and hw opens the store page for this package.
        unplugged.findViewById(R.id.hv).performClick();
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        unplugged.findViewById(R.id.hw).performClick();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getData().toString());
        unplugged.findViewById(R.id.e8).performClick();
        assertTrue(unplugged.isFinishing());
    }

    @Test
    public void gainThatCannotFitOpensResultAtOnceWithZero() {
        // On AC at 95% only 9 minutes are left to full, less than any gain of 10 to 19.
        battery(95, 1);
        Intent result = runClean();
        assertEquals(OptimizationPluggedActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra(DecodedStrings.extraMinutes, -1));
        Activity screen = Robolectric.buildActivity(OptimizationPluggedActivity.class, result).setup().get();
        assertEquals("00", text(screen, R.id.ee));
        // With a gain of 0 the screen shows 9 − 0 − 1 + 2 = 10 minutes.
        assertEquals("10", text(screen, R.id.ef));

        // On battery at 99% the 1425 minutes leave no room below 24 hours.
        battery(99, 0);
        result = runClean();
        assertEquals(OptimizationUnPluggedActivity.class.getName(), result.getComponent().getClassName());
        // 1440 − 1425 = 15, below the lowest battery gain of 20, so the gain is 0.
        assertEquals(0, result.getIntExtra(DecodedStrings.extraMinutes, -1));
    }

    @Test
    public void unpluggedResultCapsAtOneDayAndFollowsANewIntent() {
        Intent intent = new Intent().putExtra(DecodedStrings.extraBatteryLevel, 100)
                .putExtra(DecodedStrings.extraMinutes, 5);
        ActivityController<OptimizationUnPluggedActivity> controller =
                Robolectric.buildActivity(OptimizationUnPluggedActivity.class, intent).setup();
        Activity screen = controller.get();
        // Level 100 gives 1440 + 5 − 2 = 1443 minutes, more than one day, so the screen shows 24 h
        // 00 and a gain of 0 with no spaces.
        assertEquals("24", text(screen, R.id.ee));
        assertEquals("00", text(screen, R.id.ef));
        assertEquals("0", text(screen, R.id.hu));

        // A new intent re-reads the extras: 720 + 20 − 2 = 738 minutes, 12 h 18.
        controller.newIntent(new Intent().putExtra(DecodedStrings.extraBatteryLevel, 50)
                .putExtra(DecodedStrings.extraMinutes, 20));
        assertEquals("12", text(screen, R.id.ee));
        assertEquals("18", text(screen, R.id.ef));
        assertEquals(" 20 ", text(screen, R.id.hu));
    }

    @Test
    public void backgroundProcessesAreReadFromProcAndMatchedToInstalledApps() throws Exception {
        // Names this test's own JVM process as an installed user app's process.
        byte[] cmdline = Files.readAllBytes(Paths.get("/proc/self/cmdline"));
        // Stops at the first NUL, which ends the first command-line argument of this JVM.
        int end = 0;
        while (end < cmdline.length && cmdline[end] != 0) {
            end++;
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.running";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // That argument, trimmed, becomes the installed app's process name.
        info.applicationInfo.processName = new String(cmdline, 0, end).trim();
        shadowOf(app.getPackageManager()).installPackage(info);

        // The scan must find this JVM's own pid, so it has to match running processes' command
        // lines to the process names of installed apps.
        assertTrue(SystemHelper.getBackgroundProcessIds(0).contains((int) ProcessHandle.current().pid()));
    }
}
