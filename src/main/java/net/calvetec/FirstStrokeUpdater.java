/*
 * Per-frame listener for a float animator that feeds each value into TickView as the first
 * stroke's end x, marks that segment visible and schedules a redraw.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.view.TickView;

/**
 * Moves the x of the first stroke's end, shows that stroke and redraws.
 */
public class FirstStrokeUpdater implements ValueAnimator.AnimatorUpdateListener {
    final TickView tickView;

    public FirstStrokeUpdater(TickView tickView) {
        this.tickView = tickView;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator such as ValueAnimator.ofFloat.
        TickView.setTickEndX(this.tickView, ((Float) animation.getAnimatedValue()).floatValue());
        TickView.setFirstSegmentVisible(this.tickView, true);
        // postInvalidate queues the redraw on the UI thread, so it works from whichever thread the
        // animator runs on.
        this.tickView.postInvalidate();
    }
}
