/*
 * Each frame copies one float into both scale axes of CleanActivity's icons 6 to 10, about each
 * icon's pivot.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

/**
 * Applies one animated value as uniform X and Y scale to the five icons of the second row, so
 * they grow and shrink in lockstep.
 */
public class CleanSecondRowScaleListener implements ValueAnimator.AnimatorUpdateListener{

    final CleanActivity activity;


    public CleanSecondRowScaleListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce floats (ValueAnimator.ofFloat). An int animator makes this
        // cast throw ClassCastException.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        // For example, a value of 0.5 draws each icon at half its width and height, 1 restores its
        // natural size and 0 hides it. Scale affects only drawing, so the row's layout and the
        // neighbouring views do not move.
        CleanActivity.getAppIcon6(activity).setScaleX(animatedValue);
        CleanActivity.getAppIcon6(activity).setScaleY(animatedValue);
        CleanActivity.getAppIcon7(activity).setScaleX(animatedValue);
        CleanActivity.getAppIcon7(activity).setScaleY(animatedValue);
        CleanActivity.getAppIcon8(activity).setScaleX(animatedValue);
        CleanActivity.getAppIcon8(activity).setScaleY(animatedValue);
        CleanActivity.getAppIcon9(activity).setScaleX(animatedValue);
        CleanActivity.getAppIcon9(activity).setScaleY(animatedValue);
        CleanActivity.getAppIcon10(activity).setScaleX(animatedValue);
        CleanActivity.getAppIcon10(activity).setScaleY(animatedValue);
    }
}
