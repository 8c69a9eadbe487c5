/*
 * Per-frame listener for a float animator that writes each value through TickView.setTickEndY,
 * keeps the first segment visible and schedules a redraw.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.view.TickView;

/**
 * Moves the y of the first stroke's end, shows that stroke and redraws.
 */
public class FirstStrokeYUpdater implements ValueAnimator.AnimatorUpdateListener {
    final TickView tickView;

    public FirstStrokeYUpdater(TickView tickView) {
        this.tickView = tickView;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // Visibility is set on every frame, so the segment shows from the first update even if it
        // was hidden before.
        TickView.setTickEndY(this.tickView, ((Float) animation.getAnimatedValue()).floatValue());
        TickView.setFirstSegmentVisible(this.tickView, true);
        this.tickView.postInvalidate();
    }
}
