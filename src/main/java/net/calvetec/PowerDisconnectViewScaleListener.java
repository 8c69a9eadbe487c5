/*
 * An animation update listener that sets both the X and Y scale of the given view to the
 * animator's current float on each frame, so the view resizes evenly. The animator must produce
 * Float values or the cast throws.
 */
package net.calvetec;

import android.animation.ValueAnimator;
import android.view.View;

import com.fast.charge.pro.activity.PowerDisconnectActivity;

public class PowerDisconnectViewScaleListener implements ValueAnimator.AnimatorUpdateListener
{
    final PowerDisconnectActivity activity;
    final View view;

    public PowerDisconnectViewScaleListener(PowerDisconnectActivity activity, View view)
    {
        this.activity = activity;
        this.view = view;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float currentValue = ((Float) animation.getAnimatedValue()).floatValue();

        this.view.setScaleX(currentValue);
        this.view.setScaleY(currentValue);
    }
}
