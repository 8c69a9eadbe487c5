/*
 * Maps one float animator value onto three properties of GiftActivity's loader drawable on each
 * frame, so arrow size, arc length and rotation move together.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.GiftActivity;

public class GiftAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final GiftActivity activity;

    public GiftAnimUpdateListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        
        // For example, a value of 1.0 gives an arrow scale of 0.5, an arc trimmed from 0 to 0.8,
        // and a rotation of 1.0.
        GiftActivity.getLoaderDrawable(activity).setArrowScale(animatedValue * 0.5f);
        GiftActivity.getLoaderDrawable(activity).setStartEndTrim(0.0f, animatedValue * 0.8f);
        GiftActivity.getLoaderDrawable(activity).setProgressRotation(animatedValue);
    }
}
