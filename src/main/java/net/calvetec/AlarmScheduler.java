/*
 * Sets up one repeating broadcast to AlarmReceiver every half day, with the first one due now.
 * Callers reach it through a lazily created shared instance. The application context is read from
 * AppContext once, when the class is first loaded, so AppContext.setContext must run before this
 * class is first used.
 */
package net.calvetec;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fast.charge.pro.receiver.AlarmReceiver;

public class AlarmScheduler {
    private static AlarmScheduler instance = null;
    private static final Context appContext = AppContext.getContext();

    private AlarmScheduler() {}

    private boolean isAlarmScheduled(Context context, Intent intent) {
        // flags 0x20000000 (536870912) = PendingIntent.FLAG_NO_CREATE
        return PendingIntent.getBroadcast(context, 1, intent, 536870912) != null;
    }

    public static AlarmScheduler getInstance() {
        if (instance == null) {
            instance = new AlarmScheduler();
        }

        return instance;
    }

    public void scheduleAlarm() {
        Intent alarmIntent = new Intent(appContext, AlarmReceiver.class);
        // This check and the PendingIntent below must use the same intent and request code 1.
        // Otherwise an alarm that is already pending would not be found, and a second one would be
        // scheduled.
        if (!isAlarmScheduled(appContext, alarmIntent)) {
            long triggerTime = System.currentTimeMillis();

            PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(
                    appContext,
                    1,
                    alarmIntent,
                    0
            );

            AlarmManager alarmManager = (AlarmManager) appContext.getSystemService("alarm");

            alarmManager.cancel(alarmPendingIntent);

            alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    AlarmManager.INTERVAL_HALF_DAY, // 12 hours
                    alarmPendingIntent
            );
        }
    }
}
