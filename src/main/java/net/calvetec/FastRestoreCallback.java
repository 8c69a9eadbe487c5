/*
 * Handles BatteryEvent outcomes for FastRestoreActivity. onSuccess is empty, and onFailed only
 * runs the BaseEventHandler behaviour with the same arguments.
 */
package net.calvetec;

import com.fast.charge.pro.activity.FastRestoreActivity;

public class FastRestoreCallback extends BaseEventHandler<BatteryEvent> {

    final FastRestoreActivity activity;

    public FastRestoreCallback(FastRestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BatteryEvent i) {
    }

    @Override
    public void onFailed(BatteryEvent event, int code, String message, Object data) {
        super.onFailed(event, code, message, data);
    }

}
