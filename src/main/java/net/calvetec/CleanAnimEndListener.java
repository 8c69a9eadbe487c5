/*
 * Chains animation stages. When the animator it listens to ends, it starts the two stored
 * animators, so the next stage runs only after the current one has finished. Both start in the
 * same frame, and neither waits for the other.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanAnimEndListener extends AnimatorListenerAdapter {

    final CleanActivity activity;
    final ValueAnimator firstAnimator;
    final ValueAnimator secondAnimator;

    public CleanAnimEndListener(CleanActivity activity, ValueAnimator firstAnimator, ValueAnimator secondAnimator) {
        this.activity = activity;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        firstAnimator.start();
        secondAnimator.start();
    }
}
