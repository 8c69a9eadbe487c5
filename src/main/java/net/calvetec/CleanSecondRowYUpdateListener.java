/*
 * Places CleanActivity's second-row layout at each animated Y value. setY works by changing the
 * translation, so the layout bounds stay put and only the drawn position moves. For example, an
 * animator from 800 to 200 slides the row up by 600.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanSecondRowYUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanSecondRowYUpdateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Absolute Y of the second row within its parent, taken from a float animator.
        float animatedValue = (float) valueAnimator.getAnimatedValue();

        CleanActivity.getSecondRowLayout(activity).setY(animatedValue);
    }
}
