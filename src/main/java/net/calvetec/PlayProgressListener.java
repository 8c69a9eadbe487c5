/*
 * Frame listener that changes no state; it only calls postInvalidate, which is valid from any
 * thread, so the view repaints on every frame of the play animator.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.view.TickView;

/**
 * Redraws the tick view on each frame of its play animator.
 */
public class PlayProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final TickView tickView;

    public PlayProgressListener(TickView tickView) {
        this.tickView = tickView;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        this.tickView.postInvalidate();
    }
}
