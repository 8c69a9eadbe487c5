/*
 * Final link of the circle's animation chain: when the loop animator ends, the action held by
 * CleanCircleView runs.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fast.charge.pro.view.CleanCircleView;

/**
 * Runs the circle's stored action once the loop state has ended.
 */
public class LoopEndListener extends AnimatorListenerAdapter {

    final CleanCircleView view;

    public LoopEndListener(CleanCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // There is no null check, so the action must be set before the loop ends; cancelling the
        // loop also reaches this call.
        CleanCircleView.getListener(view).run();
    }
}
