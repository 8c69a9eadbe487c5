/*
 * Reads the sticky battery-status broadcast, fetched by registering a null receiver, to report
 * whether the device is charging and its charge percentage. When no sticky intent comes back, the
 * methods return false and 0.
 */
package net.calvetec;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

public class BatteryInfo {
    public static boolean isCharging(int ignored) {
        boolean charging = false;
        Intent batteryIntent = AppContext.getContext().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (batteryIntent != null) {
            int plugged = batteryIntent.getIntExtra("plugged", -1);
            boolean pluggedIn;
            // AC (1) and USB (2) count as charging on any API level. A missing extra reads as -1,
            // which matches no source.
            if (plugged == 2 || plugged == 1) {
                pluggedIn = true;
            } else {
                pluggedIn = false;
            }

            // wireless charging (4) is counted on API 17+
            if (Build.VERSION.SDK_INT > 16) {
                if (pluggedIn || plugged == 4) {
                    charging = true;
                }

                pluggedIn = charging;
            }

            charging = pluggedIn;
        }

        return charging;
    }

    public static int getBatteryLevel(int ignored) {
        Intent batteryIntent = AppContext.getContext().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int level = 0;
        if (batteryIntent != null) {
            Bundle extras = batteryIntent.getExtras();
            level = extras.getInt("level");
            int scale = extras.getInt("scale");
            // Converts level over scale into a whole percentage, rounding down. For example, level
            // 50 of scale 200 gives 0.25 × 100, which is 25.
            level = (int) ((float) level / (float) scale * 100.0F);
        }

        return level;
    }
}
