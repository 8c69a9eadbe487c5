/*
 * Moves the background image of the owning receiver's activity sideways on each animation frame by
 * setting its X position to the animator's current integer value. PowerConnectBatteryReceiver
 * creates this listener for its repeating bar sweep.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.PowerConnectActivity;

class PowerConnectBarAnimListener implements ValueAnimator.AnimatorUpdateListener
{
    final PowerConnectBatteryReceiver receiver;

    PowerConnectBarAnimListener(PowerConnectBatteryReceiver owner)
    {
        this.receiver = owner;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = ((Integer) animation.getAnimatedValue()).intValue();

        (PowerConnectActivity.getBackgroundImage(this.receiver.activity)).setX(currentValue);
    }
}
