package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanSparkEndListener extends AnimatorListenerAdapter {

    private final CleanActivity activity;

    public CleanSparkEndListener(CleanActivity activity) {
        this.activity = activity;
    }

    /**
     * The spark animations chain on once this one ends.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CleanActivity.startSparkAnimations(activity, 6546);
    }

    /**
     * The third row is made visible when the animation starts, so its animation is seen from the
     * first frame.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        CleanActivity.getThirdRowLayout(activity).setVisibility(View.VISIBLE);
    }
}
