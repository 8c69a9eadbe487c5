/*
 * Spins the battery ring of the fast charging screen by setting its rotation to the animator's
 * integer value on each frame. The receiver's first stage sweeps that value from 0 to 360 degrees
 * once per second.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.PowerConnectFastActivity;

class PowerConnectFastRingOneAnimListener implements ValueAnimator.AnimatorUpdateListener
{
    final PowerConnectFastBatteryReceiver receiver;

    PowerConnectFastRingOneAnimListener(PowerConnectFastBatteryReceiver owner)
    {
        this.receiver = owner;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = ((Integer) animation.getAnimatedValue()).intValue();

        (PowerConnectFastActivity.getBatteryIcon(this.receiver.activity)).setRotation(currentValue);
    }
}
