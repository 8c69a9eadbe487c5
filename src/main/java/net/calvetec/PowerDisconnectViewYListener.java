/*
 * Moves the given view up or down by setting its Y position to each frame's float value. The
 * animator must produce Float values, because an Integer value would make the cast throw.
 */
package net.calvetec;

import android.animation.ValueAnimator;
import android.view.View;

import com.fast.charge.pro.activity.PowerDisconnectActivity;

public class PowerDisconnectViewYListener implements ValueAnimator.AnimatorUpdateListener
{
    final PowerDisconnectActivity activity;
    final View view;

    public PowerDisconnectViewYListener(PowerDisconnectActivity activity, View view)
    {
        this.activity = activity;
        this.view = view;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float currentValue = ((Float) animation.getAnimatedValue()).floatValue();

        this.view.setY(currentValue);
    }
}
