/*
 * Each frame sets CleanActivity's icons 1 to 5 to the animator's value. Because setRotation is
 * absolute, an animator from 0 to 360 turns each icon once about its own pivot and leaves it where
 * it began.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

/**
 * Rotates five icons by the same angle in degrees, keeping them aligned.
 */
public class CleanFirstRowRotateListener implements ValueAnimator.AnimatorUpdateListener{

    final CleanActivity activity;

    public CleanFirstRowRotateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Requires a float animator, because int values fail this cast.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        CleanActivity.getAppIcon1(activity).setRotation(animatedValue);
        CleanActivity.getAppIcon2(activity).setRotation(animatedValue);
        CleanActivity.getAppIcon3(activity).setRotation(animatedValue);
        CleanActivity.getAppIcon4(activity).setRotation(animatedValue);
        CleanActivity.getAppIcon5(activity).setRotation(animatedValue);
    }
}
