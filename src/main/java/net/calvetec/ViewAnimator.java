package net.calvetec;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Flips a card view: turns it by the given degrees about an axis (1 = x, 2 = y), shrinking it to
 * the scale half-way, and swaps its two faces at the half-way point.
 */
public class ViewAnimator {
    public static final int AXIS_X = 1;
    public static final int AXIS_Y = 2;

    private final View view;
    private final View frontView;
    private final View backView;
    private final int axis;
    private final float scale;
    private boolean reversed;

    ViewAnimator(View view, View frontView, View backView, int axis, float scale) {
        this.view = view;
        this.frontView = frontView;
        this.backView = backView;
        this.axis = axis;
        this.scale = scale;
    }

    /**
     * Reversed, the back face is the one turned away and the front face comes up.
     */
    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void rotate(final int axis, final float degrees, int durationMs, Animator.AnimatorListener listener) {
        final View hidden = reversed ? backView : frontView;
        final View shown = reversed ? frontView : backView;
        final float start = axis == AXIS_X ? view.getRotationX() : view.getRotationY();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                if (axis == AXIS_X) {
                    view.setRotationX(start + degrees * fraction);
                } else {
                    view.setRotationY(start + degrees * fraction);
                }
                float s = 1.0F + (scale - 1.0F) * (1.0F - Math.abs(2.0F * fraction - 1.0F));
                view.setScaleX(s);
                view.setScaleY(s);
                if (fraction >= 0.5F && shown.getVisibility() != View.VISIBLE) {
                    hidden.setVisibility(View.INVISIBLE);
                    shown.setVisibility(View.VISIBLE);
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
