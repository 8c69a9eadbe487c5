/*
 * Final redraw hook for the tick view's play animator; it changes no state, and a cancelled
 * animator reaches it as well.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fast.charge.pro.view.TickView;

/**
 * Redraws the tick view once its play animator ends.
 */
public class PlayEndListener extends AnimatorListenerAdapter {
    final TickView tickView;

    public PlayEndListener(TickView tickView) {
        this.tickView = tickView;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.tickView.postInvalidate();
    }
}
