/*
 * Receives BatteryEvent results for ElecFullActivity. Success does nothing, and failure only runs
 * the BaseEventHandler default, so the held activity is never touched.
 */
package net.calvetec;

import com.fast.charge.pro.activity.ElecFullActivity;

public class ElecFullCallback extends BaseEventHandler<BatteryEvent> {

    final ElecFullActivity activity;

    public ElecFullCallback(ElecFullActivity activity) {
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
