/*
 * rotate starts a new ValueAnimator from 0 to 1 with this object as its update listener. Each
 * frame turns the card from the angle it had when rotate was called, scales it, and after the
 * midpoint swaps which face is visible. setReversed chooses which face ends up shown, so it must
 * be set before rotate. CardFlipAnimatorBuilder builds the animator and finds both faces inside
 * the card view.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Flips a card view: turns it by the given degrees about an axis (1 = x, 2 = y), scaling it to the
 * given scale half-way, and swaps its two faces at the half-way point.
 */
public class CardFlipAnimator implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final View frontView;
    private final View backView;
    private final float scale;
    private boolean reversed;
    // Set by the builder; each rotate call names the axis it turns about.
    private int axis;
    /**
     * This is the angle read when rotate is called, and turns add to it. For example, two
     * 180-degree flips on the y axis end 360 degrees from where the first began.
     */
    private float startDegrees;
    private float degrees;

    CardFlipAnimator(View view, View frontView, View backView, int axis, float scale) {
        this.view = view;
        this.frontView = frontView;
        this.backView = backView;
        this.axis = axis;
        this.scale = scale;
    }

    /**
     * Reversed, the back face turns away and the front face comes up.
     */
    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * Overwrites axis, degrees and the start angle. If an earlier flip is still running, both
     * animators then drive the card with the new values.
     */
    public void rotate(int axis, float degrees, int durationMs, Animator.AnimatorListener listener) {
        this.axis = axis;
        this.degrees = degrees;
        // Any axis other than 1 reads and sets the Y rotation.
        this.startDegrees = axis == 1 ? view.getRotationX() : view.getRotationY();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(durationMs);
        animator.addUpdateListener(this);
        animator.addListener(listener);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        if (axis == 1) {
            view.setRotationX(startDegrees + degrees * fraction);
        } else {
            view.setRotationY(startDegrees + degrees * fraction);
        }
        // The scale is reached half-way and undone by the end.
        float s = 1.0F + (scale - 1.0F) * (1.0F - Math.abs(2.0F * fraction - 1.0F));
        // With scale 0.8, fraction 0.25 gives 1 + (-0.2)(0.5) = 0.9, fraction 0.5 gives 0.8, and
        // fraction 1 gives 1 again.
        view.setScaleX(s);
        view.setScaleY(s);
        View shown = reversed ? frontView : backView;
        // The faces swap only once, because afterwards the shown face is visible and later frames
        // skip this block. If that face was already visible before the midpoint, nothing swaps.
        if (fraction >= 0.5F && shown.getVisibility() != View.VISIBLE) {
            (reversed ? backView : frontView).setVisibility(View.INVISIBLE);
            shown.setVisibility(View.VISIBLE);
        }
    }
}
