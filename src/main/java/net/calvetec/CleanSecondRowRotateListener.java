/*
 * Each frame sets CleanActivity's icons 6 to 10 to the same absolute rotation, as the first-row
 * listener does for icons 1 to 5, so the five stay aligned.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanSecondRowRotateListener implements ValueAnimator.AnimatorUpdateListener {
    final CleanActivity activity;

    public CleanSecondRowRotateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast to Float unboxes the value, so the animator must be built with ofFloat. Integer
        // values throw ClassCastException here.
        float curValue = (Float) valueAnimator.getAnimatedValue();
        CleanActivity.getAppIcon6(activity).setRotation(curValue);
        CleanActivity.getAppIcon7(activity).setRotation(curValue);
        CleanActivity.getAppIcon8(activity).setRotation(curValue);
        CleanActivity.getAppIcon9(activity).setRotation(curValue);
        CleanActivity.getAppIcon10(activity).setRotation(curValue);
    }
}
