package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

/**
 * Scales the five icons that CleanRotateListener2 rotates. One value drives both axes, so their
 * aspect ratio never changes.
 */
public class CleanScaleAllListener implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanScaleAllListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Needs a float-valued animator. A value of 1 gives original size and 0 collapses the
        // icons to nothing.
        float animatedValue = (float) valueAnimator.getAnimatedValue();

        CleanActivity.getIconC(activity).setScaleX(animatedValue);
        CleanActivity.getIconC(activity).setScaleY(animatedValue);
        
        CleanActivity.getIconE(activity).setScaleX(animatedValue);
        CleanActivity.getIconE(activity).setScaleY(animatedValue);
        
        CleanActivity.getIconG(activity).setScaleX(animatedValue);
        CleanActivity.getIconG(activity).setScaleY(animatedValue);
        
        CleanActivity.getIconQ(activity).setScaleX(animatedValue);
        CleanActivity.getIconQ(activity).setScaleY(animatedValue);
        
        CleanActivity.getIconT(activity).setScaleX(animatedValue);
        CleanActivity.getIconT(activity).setScaleY(animatedValue);
    }
}
