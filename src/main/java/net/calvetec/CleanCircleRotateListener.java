/*
 * Sets CleanActivity's circle view to each integer the animator reports, as an absolute angle in
 * degrees, so each frame replaces the angle rather than adding to it.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanCircleRotateListener implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanCircleRotateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Expects int values (ofInt), widened to float degrees. Float animators fail this cast.
        int animatedValue = (int) valueAnimator.getAnimatedValue();

        CleanActivity.getCircleView(activity).setRotation((float) animatedValue);
    }
}
