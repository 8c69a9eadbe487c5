/*
 * Update callback that applies the animator's current float value as the rotation, in degrees, of
 * five app-icon views of CleanActivity, so all five turn in step.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanRotateListener implements ValueAnimator.AnimatorUpdateListener {
    final CleanActivity activity;

    public CleanRotateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The value is read once per frame, so every icon receives the same angle.
        float curValue = (Float) valueAnimator.getAnimatedValue();
        CleanActivity.getAppIcon11(activity).setRotation(curValue);
        CleanActivity.getAppIcon12(activity).setRotation(curValue);
        CleanActivity.getAppIcon13(activity).setRotation(curValue);
        CleanActivity.getAppIcon14(activity).setRotation(curValue);
        CleanActivity.getAppIcon15(activity).setRotation(curValue);
    }
}
