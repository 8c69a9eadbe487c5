package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanRotateListener implements ValueAnimator.AnimatorUpdateListener {
    final CleanActivity activity;

    public CleanRotateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float curValue = (Float) valueAnimator.getAnimatedValue();
        CleanActivity.getSparkIconE(activity).setRotation(curValue);
        CleanActivity.getSparkIconF(activity).setRotation(curValue);
        CleanActivity.getSparkIconG(activity).setRotation(curValue);
        CleanActivity.getSparkIconH(activity).setRotation(curValue);
        CleanActivity.getSparkIconI(activity).setRotation(curValue);
    }
}
