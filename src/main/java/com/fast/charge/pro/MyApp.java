/*
 * Runs once when the app process starts and sets up the shared services every screen relies on. It
 * stores the application context, starts MyService, schedules an alarm, then builds one AppConfig
 * whose entry activity is AuthorityActivity and hands that same config to each feature initializer
 * in turn. Last, it queues three 250-high ad preloads through TaskRunner. The static logEvent
 * helper sends analytics events with or without a numeric value.
 */
package com.fast.charge.pro;

import android.content.Intent;

import com.fast.charge.pro.activity.AuthorityActivity;

import net.calvetec.AdBuilder;
import net.calvetec.AppConfig;
import net.calvetec.AppConfigs;
import net.calvetec.Analytics;
import net.calvetec.AppContext;
import net.calvetec.AlarmScheduler;
import net.calvetec.BaseApplication;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.TaskRunner;

public class MyApp extends BaseApplication {

    /**
     * A null value sends a bare event and drops the key; otherwise the key and the unboxed long go
     * out together.
     */
    public static void logEvent(String event, String key, Long value) {
        if (value == null) {
            Analytics.logEvent(event);
        } else {
            Analytics.logEventWithValue(event, key, value.longValue());
        }
    }

    private void loadBanners() {
        // Width is 324 when the screen is at least 324dp wide, else 320: a 360dp screen gives 324
        // and a 320dp screen gives 320.
        TaskRunner.getInstance(this).submit(new AdBuilder(this, DecodedStrings.PRELOAD_PLACEMENT_PRIMARY)
                .setSize(DimensionUtils.getScreenWidthDp() >= 324 ? 324 : 320, 250)
                .build());
        // Uses the same 320/324 choice as the primary placement with the test inverted, so both
        // always get the same width.
        TaskRunner.getInstance(this).submit(new AdBuilder(this, DecodedStrings.PRELOAD_PLACEMENT_SECONDARY)
                .setSize(DimensionUtils.getScreenWidthDp() < 324 ? 320 : 324, 250)
                .build());
        // Takes the full screen width in dp, so on a 411dp screen this slot is 411 wide.
        TaskRunner.getInstance(this).submit(new AdBuilder(this, DecodedStrings.PRELOAD_PLACEMENT_FULL_WIDTH)
                .setSize(DimensionUtils.getScreenWidthDp(), 250)
                .build());
    }

    @Override public void onCreate() {
        super.onCreate();
        // Runs before the rest of startup, since other code reads the context back through
        // AppContext.getContext().
        AppContext.setContext(this);
        startService(new Intent(this, MyService.class));
        AlarmScheduler.getInstance().scheduleAlarm();

        AppConfigs.setDebugMode(this, false);
        // The single cfg built here is shared by applyConfig and by every init call below.
        AppConfig cfg = AppConfigs.createConfig(this,
                AppConfigs.newBuilder(this).setEntryActivity(AuthorityActivity.class).setDebug(false));
        AppConfigs.applyConfig(this, cfg);
        AppConfigs.initCharging(this, cfg);
        AppConfigs.initLockScreen(this, cfg);
        AppConfigs.initNotification(this, cfg);
        AppConfigs.initBattery(this, cfg);
        AppConfigs.initCleaner(this, cfg);
        AppConfigs.initBooster(this, cfg);
        AppConfigs.initCooler(this, cfg);
        AppConfigs.initSaver(this, cfg);
        AppConfigs.initShortcut(this, cfg);
        AppConfigs.initWidget(this, cfg);
        AppConfigs.initScheduler(this, cfg);
        AppConfigs.initReport(this, cfg);

        // Preloads run after all config setup has been handed off.
        loadBanners();
    }
}
