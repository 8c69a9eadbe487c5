package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

/**
 * Rotates five icons by the same angle in degrees, keeping them aligned.
 */
public class CleanRotateListener2 implements ValueAnimator.AnimatorUpdateListener{

    final CleanActivity activity;

    public CleanRotateListener2(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Requires a float animator, because int values fail this cast.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        CleanActivity.getIconC(activity).setRotation(animatedValue);
        CleanActivity.getIconE(activity).setRotation(animatedValue);
        CleanActivity.getIconG(activity).setRotation(animatedValue);
        CleanActivity.getIconQ(activity).setRotation(animatedValue);
        CleanActivity.getIconT(activity).setRotation(animatedValue);
    }
}
