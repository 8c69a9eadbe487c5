/*
 * build looks up both face ids under the card view at build time and passes them to
 * CardFlipAnimator with the axis and scale. An unset scale stays at 1, which means no size change,
 * and an unset axis stays at 0, which the animator treats as Y until rotate sets it. An id not
 * found under the view yields null, and the flip then throws once it passes the midpoint.
 */
package net.calvetec;

import android.view.View;

/**
 * Collects the card view, the ids of its two faces, the axis and the scale for a CardFlipAnimator.
 */
public class CardFlipAnimatorBuilder {
    private final View view;
    private int frontId;
    private int backId;
    private int axis;
    private float scale = 1.0F;

    public CardFlipAnimatorBuilder(View view) {
        this.view = view;
    }

    public CardFlipAnimatorBuilder setViewIds(int frontId, int backId) {
        this.frontId = frontId;
        this.backId = backId;
        return this;
    }

    public CardFlipAnimatorBuilder setAxis(int axis) {
        this.axis = axis;
        return this;
    }

    public CardFlipAnimatorBuilder setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public CardFlipAnimator build() {
        return new CardFlipAnimator(view, view.findViewById(frontId), view.findViewById(backId), axis, scale);
    }
}
