package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanAlphaListener2 implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanAlphaListener2(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Alpha for row B, from 0 (transparent) to 1 (opaque). Float animator required.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        CleanActivity.getRowLayoutB(activity).setAlpha(animatedValue);
    }
}
