// Stand-in for the ad SDK's request runner: no ad network is reachable here, so every load reports a NetworkError.
package net.calvetec;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();

    public static TaskRunner getInstance(Context context) {
        return INSTANCE;
    }

    public static TaskRunner from(Context context) {
        return getInstance(context);
    }

    public static void prepare(Context context) {
    }

    public static void setContext(Context context) {
    }

    /** Shows the ad an event delivered; with no network there is none to show. */
    public static void execute(Context context, BatteryEvent event, AdRequest request) {
    }

    public static Exception getError(BatteryEvent event) {
        return event.error;
    }

    public void load(Context context, AdRequest request, BaseEventHandler<BatteryEvent> handler) {
        report(handler);
    }

    public void loadAd(Context context, NativeAd ad, BaseEventHandler<BatteryEvent> handler) {
        report(handler);
    }

    public void execute(Context context, AdUnit unit, BaseEventHandler<BatteryEvent> handler) {
        report(handler);
    }

    public void execute(Context context, AppDialog dialog, BaseEventHandler<BatteryEvent> handler) {
        report(handler);
    }

    public void preload(Context context, AdRequest request, BaseEventHandler<BatteryEvent> handler) {
        report(handler);
    }

    public void submit(AdUnit unit) {
    }

    /** Answers on the main thread with the network error; a null handler is skipped. */
    private void report(BaseEventHandler<BatteryEvent> handler) {
        if (handler == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> handler.onSuccess(new BatteryEvent(new NetworkError())));
    }
}
