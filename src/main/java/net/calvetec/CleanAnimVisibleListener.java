/*
 * Handles the step between animation stages on the clean screen. The second row layout, fetched
 * through CleanActivity, becomes visible as the watched animator begins. The two stored animators
 * take over once that animator ends.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.fast.charge.pro.activity.CleanActivity;

/**
 * Reveals the second row when the animation starts. When it ends, starts both stored animators to
 * chain the next stage.
 */
public class CleanAnimVisibleListener extends AnimatorListenerAdapter {

    final CleanActivity activity;
    
    final ValueAnimator firstAnimator;
    final ValueAnimator secondAnimator;

    public CleanAnimVisibleListener(CleanActivity activity, ValueAnimator firstAnimator, ValueAnimator secondAnimator) {
        this.activity = activity;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        firstAnimator.start();
        secondAnimator.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Visibility is set on start rather than on end, so the row is on screen for the whole run
        // of the animation it listens to.
        CleanActivity.getSecondRowLayout(activity).setVisibility(View.VISIBLE);
    }
}
