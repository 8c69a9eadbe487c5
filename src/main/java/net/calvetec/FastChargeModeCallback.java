/*
 * Receives BatteryEvent results for FastChargeModeActivity. A success is ignored and a failure is
 * passed unchanged to BaseEventHandler, so neither outcome changes the screen here.
 */
package net.calvetec;

import com.fast.charge.pro.activity.FastChargeModeActivity;

public class FastChargeModeCallback extends BaseEventHandler<BatteryEvent> {
    final FastChargeModeActivity activity;

    public FastChargeModeCallback(FastChargeModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BatteryEvent batteryEvent) {

    }

    @Override
    public void onFailed(BatteryEvent event, int code, String message, Object data) {
        super.onFailed(event, code, message, data);
    }


}
