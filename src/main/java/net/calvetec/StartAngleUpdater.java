/*
 * Frame listener for an integer animator that writes each value as CleanCircleView's arc angle and
 * redraws; EndAngleUpdater writes the rotation angle the same way.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.view.CleanCircleView;

/**
 * Stores each animated value as the circle's arc angle and redraws the circle.
 */
public class StartAngleUpdater implements ValueAnimator.AnimatorUpdateListener {

    final CleanCircleView view;

    public StartAngleUpdater(CleanCircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an int-valued animator.
        CleanCircleView.setArcAngle(view, (Integer) valueAnimator.getAnimatedValue());
        view.invalidate();
    }
}
