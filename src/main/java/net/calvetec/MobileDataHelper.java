/*
 * Static helpers that read the mobile data state through SystemHelper, try to switch it through
 * TelephonyManager, and open a system settings screen as the fallback.
 */
package net.calvetec;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Reads and switches mobile data for the power settings screen.
 */
public class MobileDataHelper {
    public static boolean isEnabled(Context context) {
        return SystemHelper.isMobileDataEnabled(context, null);
    }

    /**
     * Returns whether mobile data now reads as asked; false also when the system denies the
     * switch, as it does to apps without phone privileges.
     */
    public static boolean setEnabled(Context context, boolean enabled) {
        try {
            ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(enabled);
        } catch (Throwable e) {
            // Catching Throwable turns a SecurityException, a method missing on older systems or a
            // missing service into the same false result.
            return false;
        }

        // The state is read back, so success means the system actually reports the new value.
        return isEnabled(context) == enabled;
    }

    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
        // NEW_TASK lets the screen start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
