/*
 * Links the check mark's two strokes: the end of the first stroke's animator triggers
 * TickView.startSecondStroke.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fast.charge.pro.view.TickView;

/**
 * Starts the second stroke of the check mark when the first one ends.
 */
public class FirstStrokeEndListener extends AnimatorListenerAdapter {
    final TickView tickView;

    public FirstStrokeEndListener(TickView tickView) {
        this.tickView = tickView;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A cancelled first stroke also lands here, because Animator calls onAnimationEnd after a
        // cancel, so the second stroke still starts.
        TickView.startSecondStroke(this.tickView);
    }
}
