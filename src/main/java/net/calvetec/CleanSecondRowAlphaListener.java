/*
 * Fades CleanActivity's second-row layout by setting its alpha to each animated value, and the
 * children fade with it. At 0 the row is not drawn but still keeps its layout space.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanSecondRowAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanSecondRowAlphaListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Alpha for the second row, from 0 (transparent) to 1 (opaque). Float animator required.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        CleanActivity.getSecondRowLayout(activity).setAlpha(animatedValue);
    }
}
