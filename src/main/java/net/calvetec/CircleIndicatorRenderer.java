/*
 * attach must come before start or draw, because both use the view. start drives step from 0 to 8
 * every second with linear timing and invalidates the view on each frame. draw then paints the
 * eight dots around the centre from the current step. The animator is not kept, so nothing here
 * stops it.
 */
package net.calvetec;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Eight dots on a circle; the lit dot steps round once a second, the ones behind it fading and
 * shrinking. The animation never ends and redraws the view on each frame.
 */
public class CircleIndicatorRenderer implements IndicatorRenderer, ValueAnimator.AnimatorUpdateListener {
    private static final int DOTS = 8;
    private View view;
    /**
     * The value 8 at the end of a cycle picks the same lit dot as 0, because ages are taken mod 8.
     */
    private int step;

    @Override
    public void attach(View view) {
        this.view = view;
    }

    @Override
    public void start() {
        ValueAnimator animator = ValueAnimator.ofInt(0, DOTS).setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        step = (Integer) animation.getAnimatedValue();
        view.invalidate();
    }

    /**
     * The paint's alpha is changed per dot and put back afterwards.
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        // The dot radius is a fifth of the smaller half-size, and the ring leaves room for one
        // dot, so the largest dot just touches the edge. For a 100 by 80 view the half-size is 40,
        // the dot 8 and the ring 32.
        float dot = Math.min(cx, cy) / 5f;
        float ring = Math.min(cx, cy) - dot;
        int alpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            // age 0 is the lit dot, DOTS - 1 the one it lit longest ago.
            int age = (step - i + DOTS) % DOTS;
            // Angle 0 is at the right, and because y grows downward, rising i goes clockwise.
            double angle = 2 * Math.PI * i / DOTS;
            // With alpha 255, age 0 gives 255 and age 7 gives 255*1/8 = 31 by integer division.
            // The radius shrinks from dot at age 0 to dot*4.5/8 at age 7.
            paint.setAlpha(alpha * (DOTS - age) / DOTS);
            canvas.drawCircle(cx + (float) (ring * Math.cos(angle)), cy + (float) (ring * Math.sin(angle)),
                    dot * (DOTS - age / 2f) / DOTS, paint);
        }
        paint.setAlpha(alpha);
    }
}
