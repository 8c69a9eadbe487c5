/*
 * Frame listener for an integer animator: each update writes the animated value into the circle's
 * rotation angle through CleanCircleView's static setter, then requests a redraw.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.view.CleanCircleView;

/**
 * Stores each animated value as the circle's rotation angle and redraws the circle.
 */
public class EndAngleUpdater implements ValueAnimator.AnimatorUpdateListener {

    final CleanCircleView view;

    public EndAngleUpdater(CleanCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an int-valued animator such as ValueAnimator.ofInt.
        CleanCircleView.setRotationAngle(view, (Integer) valueAnimator.getAnimatedValue());
        view.invalidate();
    }
}
