/*
 * Per-frame listener for a float animator that writes each value through TickView.setTickStartX,
 * marks the second segment visible and schedules a redraw.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.view.TickView;

/**
 * Moves the x of the second stroke's end, shows that stroke and redraws.
 */
public class SecondStrokeUpdater implements ValueAnimator.AnimatorUpdateListener {
    final TickView tickView;

    public SecondStrokeUpdater(TickView tickView) {
        this.tickView = tickView;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator; postInvalidate below works from any thread.
        TickView.setTickStartX(this.tickView, ((Float) animation.getAnimatedValue()).floatValue());
        TickView.setSecondSegmentVisible(this.tickView, true);
        this.tickView.postInvalidate();
    }
}
