/*
 * Event callback for OptimizationPluggedActivity. On success it prepares TaskRunner and runs a
 * request built for that activity with the received event, but only while the activity's adLoaded
 * flag is false. Failures pass straight to BaseEventHandler's own handling.
 */
package net.calvetec;

import com.fast.charge.pro.activity.OptimizationPluggedActivity;

public class PluggedCheckCallback extends BaseEventHandler {

    final OptimizationPluggedActivity activity;
    public PluggedCheckCallback(OptimizationPluggedActivity activity) {
        this.activity = activity;
    }

    public void handleResult(BatteryEvent event) {
        // PluggedReadyRunnable sets adLoaded to true; after that, later successes start no
        // request.
        if (!this.activity.adLoaded) {
            TaskRunner.prepare(AppContext.getContext());
            TaskRunner.execute(AppContext.getContext(), event, OptimizationPluggedActivity.buildSimpleRequestFor(this.activity, DecodedStrings.optimizationRequestTag));
        }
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
        // The Object overload casts to BatteryEvent and forwards to the typed overload above.
        onFailed((BatteryEvent) obj, i, str, obj2);
    }
}
