/*
 * Applies one of four fixed presets by writing Wi-Fi, Bluetooth, a brightness value, auto-rotate,
 * ringer mode and screen timeout in that order. Profiles 2, 3 and 5 each have their own preset,
 * and any other value uses the last one. The toggles' return values are ignored. The brightness
 * write and setRingerMode are not wrapped, so an exception from either one stops the steps that
 * follow.
 */
package net.calvetec;

import android.provider.Settings;

public class PowerProfileApplier {
    public static void applyPowerProfile(int profile) {
        if (profile == 2) {
            SettingsToggles.setWifiEnabled(true, 65);
            SettingsToggles.setBluetoothEnabled(false, 564564);
            Settings.System.putInt(AppContext.getContext().getContentResolver(), DecodedStrings.brightnessSettingKey, 127);
            SettingsToggles.setAutoRotate(1, 54);
            // In AudioManager's constants, ringer mode 0 is silent and 2 is normal; only the
            // default branch uses 2.
            SettingsToggles.setRingerMode(0, 5);
            // Timeouts are in milliseconds: 60000 is one minute and 15000 is fifteen seconds.
            SettingsToggles.setScreenTimeout(60000, 654);
        } else if (profile == 3) {
            SettingsToggles.setWifiEnabled(false, 6546);
            SettingsToggles.setBluetoothEnabled(false, 136);
            Settings.System.putInt(AppContext.getContext().getContentResolver(), DecodedStrings.brightnessSettingKey, 76);
            SettingsToggles.setAutoRotate(1, 6465);
            SettingsToggles.setRingerMode(0, 14);
            SettingsToggles.setScreenTimeout(15000, 64);
        } else if (profile == 5) {
            SettingsToggles.setWifiEnabled(false, 6456);
            SettingsToggles.setBluetoothEnabled(false, 645);
            Settings.System.putInt(AppContext.getContext().getContentResolver(), DecodedStrings.brightnessSettingKey, 25);
            SettingsToggles.setAutoRotate(1, 5646);
            SettingsToggles.setRingerMode(0, 456);
            SettingsToggles.setScreenTimeout(15000, 1);
        } else {
            SettingsToggles.setWifiEnabled(true, 465);
            SettingsToggles.setBluetoothEnabled(false, 654);
            Settings.System.putInt(AppContext.getContext().getContentResolver(), DecodedStrings.brightnessSettingKey, 25);
            SettingsToggles.setAutoRotate(1, 46);
            SettingsToggles.setRingerMode(2, 65);
            SettingsToggles.setScreenTimeout(60000, 654);
        }

    }
}
