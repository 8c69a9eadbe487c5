/*
 * Moves the background image of the fast charging screen sideways on each animation frame by
 * setting its X position to the animator's integer value. PowerConnectFastBatteryReceiver creates
 * this listener for its repeating bar sweep.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.PowerConnectFastActivity;

class PowerConnectFastBarAnimListener implements ValueAnimator.AnimatorUpdateListener
{
    final PowerConnectFastBatteryReceiver receiver;

    PowerConnectFastBarAnimListener(PowerConnectFastBatteryReceiver owner)
    {
        this.receiver = owner;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = ((Integer) animation.getAnimatedValue()).intValue();

        (PowerConnectFastActivity.getBackgroundImage(this.receiver.activity)).setX(animatedValue);
    }
}
