/*
 * Spins the leaf ring of the fast charging screen by setting its rotation to the animator's
 * integer value on each frame. The receiver's second stage sweeps that value from 0 to 360 degrees
 * once per second.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.PowerConnectFastActivity;

class PowerConnectFastRingTwoAnimListener implements ValueAnimator.AnimatorUpdateListener
{
    final PowerConnectFastBatteryReceiver receiver;

    PowerConnectFastRingTwoAnimListener(PowerConnectFastBatteryReceiver owner)
    {
        this.receiver = owner;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = ((Integer) animation.getAnimatedValue()).intValue();

        (PowerConnectFastActivity.getLeafIcon(this.receiver.activity)).setRotation(currentValue);
    }
}
