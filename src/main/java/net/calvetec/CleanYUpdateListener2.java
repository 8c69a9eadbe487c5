package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanYUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanYUpdateListener2(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // setY sets the absolute position of row A within its parent, not an offset. A float
        // animator is required.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        
        CleanActivity.getRowLayoutA(activity).setY(animatedValue);
    }
}
