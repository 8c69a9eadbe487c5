/*
 * Last step of the check-mark chain: sets the completed flag on TickView, schedules a redraw and,
 * if a listener is registered, calls its onTickEnd.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fast.charge.pro.view.TickView;

/**
 * Marks the check mark complete when its second stroke ends, redraws it and tells the listener.
 */
public class SecondStrokeEndListener extends AnimatorListenerAdapter {
    final TickView tickView;

    public SecondStrokeEndListener(TickView tickView) {
        this.tickView = tickView;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        TickView.setCompleted(this.tickView, true);
        this.tickView.postInvalidate();
        // The listener is optional; without one the view still completes and redraws. A cancelled
        // second stroke also reaches this method.
        if (TickView.getListener(this.tickView) != null) {
            TickView.getListener(this.tickView).onTickEnd();
        }
    }
}
