/*
 * Does what the second-row Y listener does, but for CleanActivity's third-row layout. setY stores
 * the difference from the layout top as translation, so a later layout pass does not undo it and
 * sibling views keep their places.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanThirdRowYUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CleanActivity activity;

    public CleanThirdRowYUpdateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // setY sets the absolute position of the third row within its parent, not an offset. A
        // float animator is required.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        
        CleanActivity.getThirdRowLayout(activity).setY(animatedValue);
    }
}
