/*
 * Changes radio, display and audio settings through system services, Settings.System and
 * reflection, always using AppContext. Most methods return true only when their change call did
 * not throw, which does not show that the setting took effect. The Bluetooth method returns the
 * adapter's own result, and the ringer method returns nothing. No method reads its trailing int
 * parameter.
 */
package net.calvetec;

import android.bluetooth.BluetoothAdapter;
import android.media.AudioManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

public class SettingsToggles {
    public static boolean setScreenTimeout(int timeout, int ignored) {
        boolean success = false;

        try {
            // On newer API levels, writing to Settings.System needs the write-settings grant.
            // Without it the write throws, and this method returns false.
            Settings.System.putInt(AppContext.getContext().getContentResolver(), "screen_off_timeout", timeout);
            success = true;
        } catch (Throwable e) {
            ;
        }

        return success;
    }

    public static boolean setWifiEnabled(boolean enabled, int ignored) {
        boolean success;
        try {
            WifiManager wifiManager = (WifiManager) AppContext.getContext().getApplicationContext().getSystemService("wifi");
            if (enabled) {
                wifiManager.setWifiEnabled(true);
                // Turning Wi-Fi on also tries to turn the hotspot off; the result of that attempt
                // is ignored.
                setWifiApEnabled(false, 546);
            } else {
                wifiManager.setWifiEnabled(false);
            }

            success = true;
        } catch (Throwable e) {
            success = false;
        }

        return success;
    }

    public static boolean setAutoRotate(int rotation, int ignored) {
        boolean success;
        try {
            Settings.System.putInt(AppContext.getContext().getContentResolver(), "accelerometer_rotation", rotation);
            success = true;
        } catch (Throwable e) {
            success = false;
        }

        return success;
    }

    public static boolean setBluetoothEnabled(boolean enabled, int ignored) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean success;
        if (adapter != null) {
            if (enabled) {
                // enable() and disable() only start the change in the background, so true means
                // the request was accepted, not that the change has finished.
                success = adapter.enable();
            } else {
                success = adapter.disable();
            }
        } else {
            success = false;
        }

        return success;
    }

    public static void setRingerMode(int mode, int ignored) {
        AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService("audio");
        // Nothing catches errors here, so an exception from setRingerMode reaches the caller.
        audioManager.setRingerMode(mode);
    }

    public static boolean setWifiApEnabled(boolean enabled, int ignored) {
        WifiManager wifiManager = (WifiManager) AppContext.getContext().getApplicationContext().getSystemService("wifi");
        if (enabled) {
            wifiManager.setWifiEnabled(false);
        }

        boolean apEnabled = false;

        try {
            WifiConfiguration configuration = new WifiConfiguration();
            configuration.SSID = Build.MANUFACTURER;
            // The runtime WifiManager class is searched for setWifiApEnabled by reflection. If the
            // method is missing or the call fails, the exception is swallowed and false is
            // returned. The configuration's SSID is set to the device manufacturer name.
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, Boolean.TYPE);
            apEnabled = (Boolean) method.invoke(wifiManager, configuration, enabled);
        } catch (Throwable e) {
            ;
        }

        return apEnabled;
    }
}
