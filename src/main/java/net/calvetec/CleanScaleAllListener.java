/*
 * Applies each frame of a float animator as a scale factor to the five app icon views that
 * CleanActivity exposes through static getters. The getters are called again on every frame
 * instead of the views being held here.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

/**
 * Scales the five icons that CleanFirstRowRotateListener rotates. One value drives both axes, so their
 * aspect ratio never changes.
 */
public class CleanScaleAllListener implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanScaleAllListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException. For
        // example, a value of 0.5 draws each icon at half its laid-out size.
        float animatedValue = (float) valueAnimator.getAnimatedValue();

        CleanActivity.getAppIcon1(activity).setScaleX(animatedValue);
        CleanActivity.getAppIcon1(activity).setScaleY(animatedValue);
        
        CleanActivity.getAppIcon2(activity).setScaleX(animatedValue);
        CleanActivity.getAppIcon2(activity).setScaleY(animatedValue);
        
        CleanActivity.getAppIcon3(activity).setScaleX(animatedValue);
        CleanActivity.getAppIcon3(activity).setScaleY(animatedValue);
        
        CleanActivity.getAppIcon4(activity).setScaleX(animatedValue);
        CleanActivity.getAppIcon4(activity).setScaleY(animatedValue);
        
        CleanActivity.getAppIcon5(activity).setScaleX(animatedValue);
        CleanActivity.getAppIcon5(activity).setScaleY(animatedValue);
    }
}
