/*
 * View Animation whose applyTransformation turns progress into a translation along one axis, using
 * the view's height when vertical and its width otherwise; the three flags choose the start, the
 * end and the direction.
 */
package net.calvetec;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides a child of the given view in or out by the view's height. With isDown2Up the text moves
 * upwards (in from below, out to the top), otherwise downwards.
 */
public class SlideAnimation extends Animation {

    private final View view;
    private final boolean isIn;
    private final boolean isVertical;
    private final boolean isDown2Up;

    public SlideAnimation(View view, boolean isIn, boolean isVertical, boolean isDown2Up) {
        this.view = view;
        this.isIn = isIn;
        this.isVertical = isVertical;
        this.isDown2Up = isDown2Up;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Read on every frame, so a size change during the animation changes the distance as well.
        float distance = isVertical ? view.getHeight() : view.getWidth();
        // Incoming text starts one height away and ends in place; outgoing text starts in place.
        float offset = isIn ? (1.0F - interpolatedTime) * distance : -interpolatedTime * distance;
        // Example with isIn, height 100 and progress 0.25: the offset is 75, 75 px below the
        // resting place; without isDown2Up it becomes -75, above. Outgoing at 0.25 gives -25, or
        // 25 when flipped.
        if (!isDown2Up) {
            offset = -offset;
        }
        if (isVertical) {
            // setTranslate replaces any earlier value in the transformation matrix rather than
            // adding to it.
            t.getMatrix().setTranslate(0.0F, offset);
        } else {
            t.getMatrix().setTranslate(offset, 0.0F);
        }
    }
}
