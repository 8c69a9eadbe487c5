package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

/**
 * Applies one animated value as uniform X and Y scale to the icon and all four spark icons, so
 * they grow and shrink in lockstep.
 */
public class CleanScaleListener2 implements ValueAnimator.AnimatorUpdateListener{

    final CleanActivity activity;


    public CleanScaleListener2(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce floats (ValueAnimator.ofFloat). An int animator makes this
        // cast throw ClassCastException.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        CleanActivity.getIconZ(activity).setScaleX(animatedValue);
        CleanActivity.getIconZ(activity).setScaleY(animatedValue);
        CleanActivity.getSparkIconA(activity).setScaleX(animatedValue);
        CleanActivity.getSparkIconA(activity).setScaleY(animatedValue);
        CleanActivity.getSparkIconB(activity).setScaleX(animatedValue);
        CleanActivity.getSparkIconB(activity).setScaleY(animatedValue);
        CleanActivity.getSparkIconC(activity).setScaleX(animatedValue);
        CleanActivity.getSparkIconC(activity).setScaleY(animatedValue);
        CleanActivity.getSparkIconD(activity).setScaleX(animatedValue);
        CleanActivity.getSparkIconD(activity).setScaleY(animatedValue);
    }
}
