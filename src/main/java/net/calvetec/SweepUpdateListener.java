/*
 * Feeds each animated value into the CleanCircleView's sweep angle and redraws the view; the cast
 * needs an animator built from int values, or it throws ClassCastException.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.view.CleanCircleView;

/**
 * Stores each animated value as the circle's sweep angle and redraws the circle.
 */
public class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CleanCircleView view;

    public SweepUpdateListener(CleanCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        CleanCircleView.setSweepAngle(view, (Integer) valueAnimator.getAnimatedValue());
        view.invalidate();
    }
}
