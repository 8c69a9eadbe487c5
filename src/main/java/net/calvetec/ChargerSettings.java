/*
 * Offers six on/off user settings as getter and setter pairs through a lazily created shared
 * instance. Each call reads or writes PrefsStore directly under a key from DecodedStrings, so
 * nothing is cached here. Every getter returns false until its setter has stored a value.
 */
package net.calvetec;

public class ChargerSettings {
    private static ChargerSettings instance;

    private ChargerSettings() {}

    /**
     * Creating the instance is not synchronized. The object has no fields, so a second instance
     * made by a race behaves the same as the first.
     */
    public static ChargerSettings getInstance() {
        if (instance == null) {
            instance = new ChargerSettings();
        }

        return instance;
    }

    public void setPowerAlert(boolean enabled) {
        PrefsStore.putBoolean(DecodedStrings.powerAlertKey, enabled);
    }

    public void setFullAlert(boolean enabled) {
        PrefsStore.putBoolean(DecodedStrings.fullAlertKey, enabled);
    }

    public boolean isAutoClean() {
        return PrefsStore.getBoolean(DecodedStrings.autoCleanKey, false);
    }

    public void setAutoClean(boolean enabled) {
        PrefsStore.putBoolean(DecodedStrings.autoCleanKey, enabled);
    }

    public boolean isChargeNotify() {
        return PrefsStore.getBoolean(DecodedStrings.chargeNotifyKey, false);
    }

    public void setSound(boolean enabled) {
        PrefsStore.putBoolean(DecodedStrings.soundKey, enabled);
    }

    public boolean isVibrate() {
        return PrefsStore.getBoolean(DecodedStrings.vibrateKey, false);
    }

    public boolean isSound() {
        return PrefsStore.getBoolean(DecodedStrings.soundKey, false);
    }

    public void setVibrate(boolean enabled) {
        PrefsStore.putBoolean(DecodedStrings.vibrateKey, enabled);
    }

    public boolean isFullAlert() {
        return PrefsStore.getBoolean(DecodedStrings.fullAlertKey, false);
    }

    public void setChargeNotify(boolean enabled) {
        PrefsStore.putBoolean(DecodedStrings.chargeNotifyKey, enabled);
    }

    public boolean isPowerAlert() {
        return PrefsStore.getBoolean(DecodedStrings.powerAlertKey, false);
    }
}
