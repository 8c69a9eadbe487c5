// Stand-in for the monetisation SDK's set-up calls: no SDK runs here, so config and init do nothing.
package net.calvetec;

import android.content.Context;

public class AppConfigs {
    public static void setDebugMode(Context context, boolean debug) {
    }

    public static AppConfig newBuilder(Context context) {
        return new AppConfig();
    }

    public static AppConfig createConfig(Context context, AppConfig builder) {
        return builder;
    }

    public static void applyConfig(Context context, AppConfig config) {
    }

    public static void initCharging(Context context, AppConfig config) {
    }

    public static void initLockScreen(Context context, AppConfig config) {
    }

    public static void initNotification(Context context, AppConfig config) {
    }

    public static void initBattery(Context context, AppConfig config) {
    }

    public static void initCleaner(Context context, AppConfig config) {
    }

    public static void initBooster(Context context, AppConfig config) {
    }

    public static void initCooler(Context context, AppConfig config) {
    }

    public static void initSaver(Context context, AppConfig config) {
    }

    public static void initShortcut(Context context, AppConfig config) {
    }

    public static void initWidget(Context context, AppConfig config) {
    }

    public static void initScheduler(Context context, AppConfig config) {
    }

    public static void initReport(Context context, AppConfig config) {
    }
}
