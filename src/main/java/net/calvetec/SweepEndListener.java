/*
 * Links the circle's sweep to its loop: when the sweep animator ends, CleanCircleView.startLoop is
 * called on the same view.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fast.charge.pro.view.CleanCircleView;

/**
 * Starts the circle's loop state once the opening sweep has ended.
 */
public class SweepEndListener extends AnimatorListenerAdapter {

    final CleanCircleView view;

    public SweepEndListener(CleanCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Cancelling the sweep also starts the loop, because Animator calls onAnimationEnd after a
        // cancel.
        CleanCircleView.startLoop(view);
    }
}
