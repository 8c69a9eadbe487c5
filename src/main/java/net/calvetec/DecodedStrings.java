/*
 * Constants only, so nothing here runs or changes. Each value is a name shared by whoever writes
 * and whoever reads it, so a key, extra or event name must be the same in both places. Changing a
 * stored key or an event name cuts the link to data already saved or reported under the old name.
 * A few framework constants are repeated here so callers need only this class.
 */
package net.calvetec;

import android.content.Intent;
import android.provider.Settings;

/**
 * The app's fixed strings: preference keys, intent extras, event and ad placement names, and the
 * framework keys some callers pass on.
 */
public class DecodedStrings {
    // Framework keys.
    public static final String BATTERY_INFO_ACTION = Intent.ACTION_BATTERY_CHANGED;
    /**
     * This is the Settings.System screen brightness key, which the platform keeps as an int from 0
     * to 255. Writing it needs the user-granted permission to change system settings.
     */
    public static final String brightnessSettingKey = Settings.System.SCREEN_BRIGHTNESS;

    // Sharing, as MainActivity.shareApp words it.
    public static final String shareAction = Intent.ACTION_SEND;
    /**
     * The plain-text MIME type makes the send chooser list only apps that accept text.
     */
    public static final String shareType = "text/plain";
    public static final String shareExtraKey = Intent.EXTRA_TEXT;
    /**
     * shareTextStart and shareTextMiddle have no leading or trailing spaces, so the code that
     * joins them must add separators. shareLinkPrefix is incomplete until an id is appended to it.
     */
    public static final String shareTextStart = "Checkout";
    public static final String shareTextMiddle = "the free app for save your battery with";
    public static final String shareLinkPrefix = "https://play.google.com/store/apps/details?id=";
    public static final String shareChooserPrefix = "share";

    // Preference keys.
    public static final String serviceEnabledKey = "service_enabled";
    /**
     * Renaming any of these preference keys strands the value saved under the old name, and the
     * next read under the new name finds nothing.
     */
    public static final String powerProfileKey = "power_profile";
    public static final String temperatureLimitKey = "temperature_limit";
    public static final String cycleCountKey = "cycle_count";
    public static final String lastScanTimeKey = "last_scan_time";
    public static final String lastSnapshotKey = "last_snapshot";
    public static final String lastBootTimeKey = "last_boot_time";
    public static final String promptShownKey = "prompt_shown";
    public static final String checkTimeKey = "check_time";
    public static final String powerAlertKey = "power_alert";
    public static final String fullAlertKey = "full_alert";
    public static final String autoCleanKey = "auto_clean";
    public static final String chargeNotifyKey = "charge_notify";
    public static final String soundKey = "sound";
    public static final String vibrateKey = "vibrate";
    public static final String feedbackHostKey = "feedback_host";

    // Intent extras.
    public static final String extraBatteryLevel = "extra_battery_level";
    /**
     * The sender and the receiver of an extra must use the same constant. GiftActivity falls back
     * to null for a missing title, 2000 for a missing count and black for a missing id.
     */
    public static final String extraMinutes = "extra_minutes";
    public static final String extraGiftTitle = "extra_gift_title";
    /**
     * GiftActivity reads this extra as its background colour int.
     */
    public static final String extraGiftId = "extra_gift_id";
    /**
     * GiftActivity reads this extra as the loader's running time in milliseconds.
     */
    public static final String extraGiftCount = "extra_gift_count";

    // Analytics events and their parameters.
    public static final String mainOpenEvent = "main_open";
    /**
     * Constant names here mix styles, such as CLEAN_EVENT beside cleanClickEvent, so when tracing
     * an event search for its string value as well as its name.
     */
    public static final String cleanClickEvent = "main_clean_click";
    public static final String batteryInfoClickEvent = "main_battery_info_click";
    public static final String powerSettingEvent = "main_power_setting_click";
    public static final String fastChargeModeEvent = "fast_charge_mode_click";
    /**
     * powerConnectSourceKey, PARAM_PLUGGED, profileParam and itemParam are parameter names
     * attached to an event, not events themselves.
     */
    public static final String powerConnectSourceKey = "status";
    public static final String CLEAN_EVENT = "clean_finished";
    public static final String PARAM_PLUGGED = "plugged";
    public static final String restoreClickEvent = "restore_click";
    public static final String restoreConfirmEvent = "restore_confirm";
    public static final String usageDialogShownEvent = "usage_dialog_shown";
    public static final String usageDialogConfirmEvent = "usage_dialog_confirm";
    public static final String powerConnectEvent = "power_connect_open";
    public static final String powerDisconnectEvent = "power_disconnect_open";
    public static final String ELEC_FULL_EVENT = "elec_full_open";
    public static final String dailyPowerProfileEvent = "daily_power_profile";
    public static final String profileParam = "profile";
    public static final String powerDisconnectFlipEvent = "power_disconnect_flip";
    public static final String powerSettingItemEvent = "power_setting";
    public static final String itemParam = "item";
    public static final String powerConnectFastClickEvent = "power_connect_fast_click";

    // Ad placements.
    public static final String PRELOAD_PLACEMENT_PRIMARY = "preload_primary";
    /**
     * AdRequestBuilder takes one of these names as its label. FastChargeModeActivity and
     * FastRestoreActivity both pass resultNativePlacement.
     */
    public static final String PRELOAD_PLACEMENT_SECONDARY = "preload_secondary";
    public static final String PRELOAD_PLACEMENT_FULL_WIDTH = "preload_full_width";
    public static final String mainBannerPlacement = "main_banner";
    public static final String interstitialPlacement = "interstitial";
    public static final String mainGiftKey = "main_gift";
    public static final String optimizationRequestTag = "optimization_result";
    public static final String resultNativePlacement = "result_native";
    public static final String BATTERY_INFO_PLACEMENT = "battery_info_native";
    public static final String ELEC_FULL_AD_ID = "elec_full_native";
    public static final String powerConnectAdId = "power_connect_native";
    public static final String powerDisconnectBannerAdId = "power_disconnect_banner";
    public static final String powerDisconnectDialogAdId = "power_disconnect_dialog";
    public static final String powerSettingDialogAdId = "power_setting_dialog";

    // Messages.
    public static final String airplaneModeDataMessage = "Turn airplane mode off to switch mobile data";
}
