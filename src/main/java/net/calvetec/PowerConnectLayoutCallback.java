/*
 * On a successful event, gives PowerConnectActivity's close text equal top and bottom margins of
 * dpToPx(20). Failures are cast and passed to BaseEventHandler's handling.
 */
package net.calvetec;

import android.widget.RelativeLayout;

import com.fast.charge.pro.activity.PowerConnectActivity;

public class PowerConnectLayoutCallback extends BaseEventHandler {

    final PowerConnectActivity activity;


    public PowerConnectLayoutCallback(PowerConnectActivity activity) {
        this.activity = activity;
    }

    public void handleResult(BatteryEvent result) {
        // The cast requires the close text's parent to be a RelativeLayout. The params object is
        // edited in place and set back, so the view lays out again with the new margins.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) PowerConnectActivity.getCloseText(activity).getLayoutParams();
        layoutParams.topMargin = DimensionUtils.dpToPx(20.0F);
        layoutParams.bottomMargin = DimensionUtils.dpToPx(20.0F);
        PowerConnectActivity.getCloseText(activity).setLayoutParams(layoutParams);
    }

    @Override
    public void onSuccess(Object event) {
        // The event itself is not read; only its arrival triggers the margin change.
        handleResult((BatteryEvent) event);
    }

    public void onFailed(BatteryEvent event, int methodType, String source, Object data) {
        super.onFailed(event, methodType, source, data);
    }

    @Override
    public void onFailed(Object obj, int i, String str, Object obj2) {
        onFailed((BatteryEvent) obj, i, str, obj2);
    }
}
