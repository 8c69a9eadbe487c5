package net.calvetec;

import android.view.View;

/**
 * Collects the card view, the ids of its two faces, the axis and the scale for a ViewAnimator.
 */
public class ViewAnimatorBuilder {
    private final View view;
    private int frontId;
    private int backId;
    private int axis;
    private float scale = 1.0F;

    public ViewAnimatorBuilder(View view) {
        this.view = view;
    }

    public ViewAnimatorBuilder setViewIds(int frontId, int backId) {
        this.frontId = frontId;
        this.backId = backId;
        return this;
    }

    public ViewAnimatorBuilder setAxis(int axis) {
        this.axis = axis;
        return this;
    }

    public ViewAnimatorBuilder setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public ViewAnimator build() {
        return new ViewAnimator(view, view.findViewById(frontId), view.findViewById(backId), axis, scale);
    }
}
