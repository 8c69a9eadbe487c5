package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanAlphaUpdateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Alpha for the third row, where 0 is transparent and 1 is opaque. Values must come from a
        // float animator.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        
        CleanActivity.getThirdRowLayout(activity).setAlpha(animatedValue);
    }
}
