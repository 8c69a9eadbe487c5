package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanScaleListener implements ValueAnimator.AnimatorUpdateListener {
    final CleanActivity activity;

    public CleanScaleListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float curValue = (Float) valueAnimator.getAnimatedValue();
        CleanActivity.getSparkIconE(activity).setScaleX(curValue);
        CleanActivity.getSparkIconE(activity).setScaleY(curValue);
        CleanActivity.getSparkIconF(activity).setScaleX(curValue);
        CleanActivity.getSparkIconF(activity).setScaleY(curValue);
        CleanActivity.getSparkIconG(activity).setScaleX(curValue);
        CleanActivity.getSparkIconG(activity).setScaleY(curValue);
        CleanActivity.getSparkIconH(activity).setScaleX(curValue);
        CleanActivity.getSparkIconH(activity).setScaleY(curValue);
        CleanActivity.getSparkIconI(activity).setScaleX(curValue);
        CleanActivity.getSparkIconI(activity).setScaleY(curValue);
    }
}
