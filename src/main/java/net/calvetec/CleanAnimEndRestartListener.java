/*
 * When the animator it listens to ends, it starts the two stored animators to chain the next
 * animation stage. Its steps match CleanAnimEndListener.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanAnimEndRestartListener extends AnimatorListenerAdapter {

    final CleanActivity activity;
    final ValueAnimator firstAnimator;
    final ValueAnimator secondAnimator;

    public CleanAnimEndRestartListener(CleanActivity activity, ValueAnimator firstAnimator, ValueAnimator secondAnimator) {
        this.activity = activity;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator); // Inherited from AnimatorListenerAdapter
        // The first animator is started before the second. Both still begin within the same frame.
        firstAnimator.start();
        secondAnimator.start();
    }
}
