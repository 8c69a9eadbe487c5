/*
 * Animator update callback that sets the alpha of CleanActivity's first-row layout to the
 * animator's current value on every frame.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    final CleanActivity activity;

    public CleanAlphaListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires a float-valued animator; an animator producing Integer values would
        // throw ClassCastException.
        float curValue = (Float) valueAnimator.getAnimatedValue();
        CleanActivity.getFirstRowLayout(activity).setAlpha(curValue);
    }
}
