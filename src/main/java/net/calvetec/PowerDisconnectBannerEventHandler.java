/*
 * BaseEventHandler subclass whose untyped callbacks cast their payload and dispatch to overloads
 * that take BatteryEvent; the typed failure overload passes its arguments on to the base handler
 * unchanged.
 */
package net.calvetec;

import com.fast.charge.pro.activity.PowerDisconnectActivity;

/**
 * Narrows untyped callbacks to BatteryEvent, and a result of any other type throws. A successful
 * event does nothing.
 */
public class PowerDisconnectBannerEventHandler extends BaseEventHandler
{
    final PowerDisconnectActivity activity;

    public PowerDisconnectBannerEventHandler(PowerDisconnectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj)
    {
        // A null payload passes the cast and reaches handleEvent as null.
        handleEvent((BatteryEvent) obj);
    }

    @Override
    public void onFailed(Object obj, int i, String str, Object obj1)
    {
        // The cast picks the typed overload. Without the cast, this call would recurse into
        // itself.
        onFailed((BatteryEvent) obj, i, str, obj1);
    }

    public void handleEvent(BatteryEvent batteryEvent) {
    }

    public void onFailed(BatteryEvent batteryEvent, int i, String str, Object obj) {
        super.onFailed(batteryEvent, i, str, obj);
    }
}
