/*
 * Update callback that scales five app-icon views of CleanActivity uniformly, setting both the X
 * and Y scale of each to the animator's current float value. A value of 1 is normal size and 0
 * collapses a view, so an animator running from 1 to 0 shrinks all five together about their
 * pivots.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanScaleListener implements ValueAnimator.AnimatorUpdateListener {
    final CleanActivity activity;

    public CleanScaleListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        float curValue = (Float) valueAnimator.getAnimatedValue();
        CleanActivity.getAppIcon11(activity).setScaleX(curValue);
        CleanActivity.getAppIcon11(activity).setScaleY(curValue);
        CleanActivity.getAppIcon12(activity).setScaleX(curValue);
        CleanActivity.getAppIcon12(activity).setScaleY(curValue);
        CleanActivity.getAppIcon13(activity).setScaleX(curValue);
        CleanActivity.getAppIcon13(activity).setScaleY(curValue);
        CleanActivity.getAppIcon14(activity).setScaleX(curValue);
        CleanActivity.getAppIcon14(activity).setScaleY(curValue);
        CleanActivity.getAppIcon15(activity).setScaleX(curValue);
        CleanActivity.getAppIcon15(activity).setScaleY(curValue);
    }
}
