/*
 * Event handler tied to a BatteryInformationActivity that casts each success or failure payload to
 * BatteryEvent before handling it. Success goes to handleInfo, which has an empty body. Failure
 * goes to handleInfoWithExtra, which hands all four arguments back to BaseEventHandler's onFailed.
 */
package net.calvetec;

import com.fast.charge.pro.activity.BatteryInformationActivity;

public class BatteryInfoListener extends BaseEventHandler {

    final BatteryInformationActivity activity;

    public BatteryInfoListener(BatteryInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object data) {
        // A payload of any other type throws ClassCastException at this cast; null passes it.
        handleInfo((BatteryEvent) data);
    }

    @Override
    public void onFailed(Object data, int sessionId, String callId, Object extra) {
        handleInfoWithExtra(((BatteryEvent) data), sessionId, callId, extra);
    }

    public void handleInfo(BatteryEvent pEvent) {

    }

    public void handleInfoWithExtra(BatteryEvent pEvent, int sessionId, String callId, Object extraData) {
        super.onFailed(pEvent, sessionId, callId, extraData);
    }
}
