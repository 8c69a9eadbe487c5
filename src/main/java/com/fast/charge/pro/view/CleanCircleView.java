/*
 * Draws a white circular progress animation in two phases, with angles fed in by ValueAnimator
 * listeners through the static setters. setListener stores a DelayedAction, starts a 2-second
 * animator from -360 to 0 with SweepUpdateListener and SweepEndListener, and switches to state 1,
 * where onDraw draws one arc from the top with sweepAngle. startLoop switches to state 2 and runs
 * two parallel 1-second animators, 0 to -90 and 0 to 90, while onDraw draws a small dot rotated
 * around the center plus two arcs from the top. Nothing is drawn until a size is known and
 * setListener has run.
 */
package com.fast.charge.pro.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import net.calvetec.DelayedAction;
import net.calvetec.DimensionUtils;
import net.calvetec.EndAngleUpdater;
import net.calvetec.LoopEndListener;
import net.calvetec.StartAngleUpdater;
import net.calvetec.SweepEndListener;
import net.calvetec.SweepUpdateListener;

public class CleanCircleView extends View {

    private int sweepAngle;
    private int arcAngle;
    private int rotationAngle;
    /**
     * 0 before setListener, 1 during the sweep phase and 2 during the loop phase; onDraw draws
     * nothing for any other value.
     */
    private int animationState;
    private int viewWidth;
    private int viewHeight;
    private Paint strokePaint;
    private Paint fillPaint;
    private boolean isReady;
    private DelayedAction listener;
    /**
     * Two dp in pixels; insetting the arc rectangle by this keeps the 2 dp stroke inside the view
     * bounds.
     */
    private static final int padding = 2 * DimensionUtils.dpToPx(1.0F);

    public CleanCircleView(Context context) {
        this(context, null);
    }

    public CleanCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(DimensionUtils.dpToPx(2.0F));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStrokeWidth(DimensionUtils.dpToPx(2.0F));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width and height stay 0 until onSizeChanged runs, so nothing is drawn before the first
        // layout.
        if(viewWidth != 0 && viewHeight != 0) {
            if(isReady) {
                canvas.drawColor(Color.TRANSPARENT);
                RectF rectf = new RectF(padding, padding, viewWidth - padding, viewHeight - padding);

                if(animationState == 1) {
                    // Start angle -90 is the 12 o'clock position; a negative sweep such as -180
                    // draws half a circle counterclockwise from there.
                    canvas.drawArc(rectf, -90, sweepAngle, false, strokePaint);
                }else if(animationState == 2) {
                    canvas.save();
                    // Rotates about the center so the dot, drawn at the top edge, moves around the
                    // circle by rotationAngle degrees. Its radius is 1.5 times padding.
                    canvas.rotate(rotationAngle, viewWidth/2, viewHeight/2);
                    canvas.drawCircle(viewWidth/2, padding, 0.5f * 3 * padding, fillPaint);
                    canvas.restore();
                    canvas.drawArc(rectf, -90, arcAngle, false, strokePaint);
                    canvas.drawArc(rectf, -90, rotationAngle, false, strokePaint);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setListener (DelayedAction listener) {
        this.listener = listener;

        ValueAnimator animator = ValueAnimator.ofInt(-360, 0);
        animator.setDuration(2000);
        animator.addUpdateListener(new SweepUpdateListener(this));
        animator.addListener(new SweepEndListener(this));
        animator.start();

        // isReady gates onDraw, so calling setListener is what makes the view draw at all.
        this.isReady = true;
        animationState = 1;
    }

    public static int setSweepAngle(CleanCircleView cleanCircle,int sweepAngle) {

        cleanCircle.sweepAngle = sweepAngle;
        return sweepAngle;
    }

    public static void startLoop(CleanCircleView cleanCircle) {

        cleanCircle.startLoopAnimation();
    }

    private void startLoopAnimation() {

        animationState = 2;

        // The two animators run side by side, and only the rotation animator carries
        // LoopEndListener.
        ValueAnimator animator = ValueAnimator.ofInt(0, -90);
        animator.setDuration(1000);
        animator.addUpdateListener(new StartAngleUpdater(this));
        animator.start();

        ValueAnimator rotationAnimator = ValueAnimator.ofInt(0, 90);
        rotationAnimator.setDuration(1000);
        rotationAnimator.addUpdateListener(new EndAngleUpdater(this));
        rotationAnimator.addListener(new LoopEndListener(this));
        rotationAnimator.start();
    }

    public static int setRotationAngle(CleanCircleView cleanCircle, int rotationAngle) {

        cleanCircle.rotationAngle = rotationAngle;
        return rotationAngle;
    }

    public static int setArcAngle(CleanCircleView cleanCircle, int arcAngle) {

        cleanCircle.arcAngle = arcAngle;
        return arcAngle;
    }

    /**
     * Lets outside code reach the stored DelayedAction.
     */
    public static DelayedAction getListener(CleanCircleView cleanCircle) {

        return cleanCircle.listener;
    }
}
