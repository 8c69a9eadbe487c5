/*
 * Animator lifecycle hook that makes CleanActivity's first-row layout visible when the observed
 * animation starts. When that animation ends, it starts the two animators given to its
 * constructor, one after the other in the same call, so they run together only after the first
 * animation is over.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanAnimatorListener extends AnimatorListenerAdapter {
    final CleanActivity activity;

    final ValueAnimator startAnim;

    final ValueAnimator endAnim;

    public CleanAnimatorListener(CleanActivity activity, ValueAnimator startAnim, ValueAnimator endAnim) {
        this.activity = activity;
        this.startAnim = startAnim;
        this.endAnim = endAnim;

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        startAnim.start();
        endAnim.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Because visibility is set at start rather than at end, the row is already shown for the
        // whole of the observed animation.
        CleanActivity.getFirstRowLayout(activity).setVisibility(View.VISIBLE);
    }
}
