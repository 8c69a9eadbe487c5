package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanRotateBListener implements ValueAnimator.AnimatorUpdateListener {
    final CleanActivity activity;

    public CleanRotateBListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float curValue = (Float) valueAnimator.getAnimatedValue();
        CleanActivity.getIconZ(activity).setRotation(curValue);
        CleanActivity.getSparkIconA(activity).setRotation(curValue);
        CleanActivity.getSparkIconB(activity).setRotation(curValue);
        CleanActivity.getSparkIconC(activity).setRotation(curValue);
        CleanActivity.getSparkIconD(activity).setRotation(curValue);
    }
}
