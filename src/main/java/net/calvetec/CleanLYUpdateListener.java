package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanLYUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanLYUpdateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Absolute Y of row B within its parent, taken from a float animator.
        float animatedValue = (float) valueAnimator.getAnimatedValue();

        CleanActivity.getRowLayoutB(activity).setY(animatedValue);
    }
}
