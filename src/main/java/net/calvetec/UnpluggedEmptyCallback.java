package net.calvetec;

import com.fast.charge.pro.activity.OptimizationUnPluggedActivity;

/**
 * Callback for OptimizationUnPluggedActivity that takes a BatteryEvent on success and changes
 * nothing. Failures are cast and forwarded to BaseEventHandler's handling through the typed
 * onFailed overload.
 */
public class UnpluggedEmptyCallback extends BaseEventHandler {

    final OptimizationUnPluggedActivity activity;
    public UnpluggedEmptyCallback(OptimizationUnPluggedActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty body: success has no effect on the activity.
     */
    public void handleResult(BatteryEvent event) {
    }

    @Override
    public void onSuccess(Object event) {
        handleResult((BatteryEvent) event);
    }

    public void onFailed(BatteryEvent event, int method, String eventName, Object source) {
        super.onFailed(event, method, eventName, source);
    }

    @Override
    public void onFailed(Object obj, int i, String str, Object obj2) {
        onFailed((BatteryEvent) obj, i, str, obj2);
    }
}
