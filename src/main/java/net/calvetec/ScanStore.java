/*
 * Stores scan and device-state values through PrefsStore, each under a DecodedStrings key, behind
 * a lazily created shared instance with no fields of its own. Dates are stored as strings from
 * DimensionUtils.getCurrentDate, and timestamps as epoch milliseconds. setPowerProfile is the only
 * setter with a side effect: it stores the profile and then applies it to device settings at once
 * through PowerProfileApplier.
 */
package net.calvetec;

public class ScanStore {
    private static ScanStore instance;

    private ScanStore() {}

    public static ScanStore getInstance() {
        if (instance == null) {
            instance = new ScanStore();
        }

        return instance;
    }

    public void setPowerProfile(int profile) {
        PrefsStore.putInt(DecodedStrings.powerProfileKey, profile);
        PowerProfileApplier.applyPowerProfile(profile);
    }

    public void setServiceEnabled(boolean enabled) {
        PrefsStore.putBoolean(DecodedStrings.serviceEnabledKey, enabled);
    }

    public int getTemperatureLimit() {
        return PrefsStore.getInt(DecodedStrings.temperatureLimitKey, 38);
    }

    public int getPowerProfile() {
        // Returns profile 2 by default. The default is only reported; it is not applied to the
        // device until setPowerProfile runs.
        return PrefsStore.getInt(DecodedStrings.powerProfileKey, 2);
    }

    public void setCycleCount(int count) {
        PrefsStore.putInt(DecodedStrings.cycleCountKey, count);
    }

    public long getLastScanTime() {
        return PrefsStore.getLong(DecodedStrings.lastScanTimeKey, 0L);
    }

    public int getCycleCount() {
        return PrefsStore.getInt(DecodedStrings.cycleCountKey, 0);
    }

    public void recordLastScanTime() {
        PrefsStore.putLong(DecodedStrings.lastScanTimeKey, System.currentTimeMillis());
    }

    public String getLastSnapshot() {
        return PrefsStore.getString(DecodedStrings.lastSnapshotKey, "");
    }

    public long getLastBootTime() {
        // The default of -1 lets callers tell a value that was never stored from one that was.
        return PrefsStore.getLong(DecodedStrings.lastBootTimeKey, -1L);
    }

    public void saveLastSnapshot() {
        PrefsStore.putString(DecodedStrings.lastSnapshotKey, DimensionUtils.getCurrentDate());
    }

    public void markPromptShown() {
        PrefsStore.putBoolean(DecodedStrings.promptShownKey, true);
    }

    public void recordCheckTime() {
        PrefsStore.putString(DecodedStrings.checkTimeKey, DimensionUtils.getCurrentDate());
    }

    public String getCheckTime() {
        return PrefsStore.getString(DecodedStrings.checkTimeKey, "");
    }

    public void setTemperatureLimit(int limit) {
        PrefsStore.putInt(DecodedStrings.temperatureLimitKey, limit);
    }

    public boolean isServiceEnabled() {
        return PrefsStore.getBoolean(DecodedStrings.serviceEnabledKey, false);
    }
}
