/*
 * Sets CleanActivity's ring image to each integer angle the animator reports. For example, an
 * animator from 0 to 720 turns the ring twice and leaves it where it started.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

/**
 * Rotates a single icon by an integer angle.
 */
public class CleanRingRotateListener implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanRingRotateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This cast requires an int animator (ValueAnimator.ofInt). A float animator throws here.
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        
        CleanActivity.getRingImage(activity).setRotation((float) animatedValue);
    }
}
