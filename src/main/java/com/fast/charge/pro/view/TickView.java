/*
 * Draws a green circle outline and animates a check mark inside it. playAnimation starts a
 * 1-second animator from -1.0 to 0.9 with PlayProgressListener and PlayEndListener, and posts
 * FirstStrokeDelayRunnable 200 ms later on the view's handler. animateFirstStroke and
 * animateSecondStroke, reached through startFirstStroke and startSecondStroke, each run paired x
 * and y animators whose listeners write the moving end point through the static setters. onDraw
 * adds the segments whose visibility flags are set, and because stroke coordinates are fractions
 * of the measured size, the view must be measured before the strokes start.
 */
package com.fast.charge.pro.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import net.calvetec.DimensionUtils;
import net.calvetec.FirstStrokeEndListener;
import net.calvetec.FirstStrokeUpdater;
import net.calvetec.FirstStrokeYUpdater;
import net.calvetec.PlayEndListener;
import net.calvetec.PlayProgressListener;
import net.calvetec.FirstStrokeDelayRunnable;
import net.calvetec.SecondStrokeEndListener;
import net.calvetec.SecondStrokeUpdater;
import net.calvetec.SecondStrokeYUpdater;
import net.calvetec.TickListener;

public class TickView extends View {

    private Paint tickPaint;
    private Path tickPath;

    private int viewWidth, viewHeight;
    /**
     * The first stroke runs from (tickMidX, tickStartY) to (tickEndX, tickEndY), and the second
     * continues from there to (tickStartX, tickMidY).
     */
    private float tickMidX, tickMidY, tickEndX, tickEndY, tickStartX, tickStartY;
    private boolean firstSegmentVisible, secondSegmentVisible;
    /**
     * Created on the thread that constructs the view, so it posts to that thread's Looper.
     */
    private Handler handler = new Handler();
    private boolean completed;
    private TickListener listener;

    private Paint circlePaint;
    private float extendX, extendY;

    public TickView(Context context) {
        this(context, null);
    }

    public TickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {

        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(DimensionUtils.dpToPx(4.0F));
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setColor(Color.parseColor("#3FC984"));

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(DimensionUtils.dpToPx(4.0F));
        circlePaint.setColor(Color.parseColor("#3FC984"));

        tickPath = new Path();
    }

    public void playAnimation() {

        ValueAnimator animator = ValueAnimator.ofFloat(-1.0f, 0.9f).setDuration(1000);
        animator.addUpdateListener(new PlayProgressListener(this));
        animator.addListener(new PlayEndListener(this));
        animator.start();

        handler.postDelayed(new FirstStrokeDelayRunnable(this), 200l);
    }

    private void animateFirstStroke() {

        // For a 200 by 200 view this gives tickMidX 50, tickStartY 100, tickEndX about 88.9 and
        // tickEndY 140. The end fields first hold the target, and the animators then run from the
        // start point toward it.
        tickMidX = viewWidth / 4.0f;
        tickStartY = viewHeight / 2.0f;
        tickEndX = viewWidth / 2.25f;
        tickEndY = viewHeight / 4.0f * 2.8f;

        // Both animators last 300 ms, and only the y animator carries FirstStrokeEndListener.
        ValueAnimator animator = ValueAnimator.ofFloat(tickMidX, tickEndX).setDuration(300);
        ValueAnimator yAnimator = ValueAnimator.ofFloat(tickStartY, tickEndY).setDuration(300);
        animator.addUpdateListener(new FirstStrokeUpdater(this));
        yAnimator.addUpdateListener(new FirstStrokeYUpdater(this));
        yAnimator.addListener(new FirstStrokeEndListener(this));
        animator.start();
        yAnimator.start();
    }

    private void animateSecondStroke() {

        // Starts where the first stroke ends; for a 200 by 200 view it runs from about (88.9, 140)
        // to (150, 60).
        extendX = viewWidth / 2.25f;
        extendY = viewHeight / 4.0f * 2.8f;
        tickStartX = viewWidth / 4.0f * 3.0f;
        tickMidY = viewHeight / 4.0f * 1.2f;

        // Each animator lasts 600 ms; here the end listener sits on the x animator instead.
        ValueAnimator animator = ValueAnimator.ofFloat(extendX, tickStartX).setDuration(600);
        ValueAnimator yAnimator = ValueAnimator.ofFloat(extendY, tickMidY).setDuration(600);
        animator.addUpdateListener(new SecondStrokeUpdater(this));
        yAnimator.addUpdateListener(new SecondStrokeYUpdater(this));
        animator.addListener(new SecondStrokeEndListener(this));
        animator.start();
        yAnimator.start();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        // The radius comes from the width alone, inset by DimensionUtils.dpToPx(5.0F) from the edge.
        canvas.drawCircle(viewWidth / 2.0f, viewHeight / 2.0f
                , viewWidth / 2.0f - DimensionUtils.dpToPx(5.0F), circlePaint);
        // The second segment uses lineTo without moveTo, so it continues from the last point of
        // the path, which is the end of the first segment.
        if (firstSegmentVisible) {
            tickPath.moveTo(tickMidX, tickStartY);
            tickPath.lineTo(tickEndX, tickEndY);
        }
        if (secondSegmentVisible) {

            tickPath.lineTo(tickStartX, tickMidY);
        }
        canvas.drawPath(tickPath, tickPaint);
        if (completed) {
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getDefaultSize returns the spec size for EXACTLY and AT_MOST and the suggested minimum
        // for UNSPECIFIED. These values feed the stroke geometry and the circle radius.
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    /**
     * The static setters below write one field and return the written value; they do not
     * invalidate the view themselves.
     */
    public static boolean setCompleted(TickView tickView,boolean completed) {

        tickView.completed = completed;
        return completed;
    }

    public static boolean setFirstSegmentVisible(TickView tickView,boolean firstSegmentVisible) {

        tickView.firstSegmentVisible = firstSegmentVisible;
        return firstSegmentVisible;
    }

    public static float setTickEndX(TickView tickView,float tickEndX) {

        tickView.tickEndX = tickEndX;
        return tickEndX;
    }

    public static float setTickMidY(TickView tickView,float tickMidY) {

        tickView.tickMidY = tickMidY;
        return tickMidY;
    }

    public static float setTickStartX(TickView tickView,float tickStartX) {

        tickView.tickStartX = tickStartX;
        return tickStartX;
    }

    public static float setTickEndY(TickView tickView,float tickEndY) {

        tickView.tickEndY = tickEndY;
        return tickEndY;
    }

    public static boolean setSecondSegmentVisible(TickView tickView,boolean secondSegmentVisible) {

        tickView.secondSegmentVisible = secondSegmentVisible;
        return secondSegmentVisible;
    }

    public static void startFirstStroke(TickView tickView) {

        tickView.animateFirstStroke();
    }

    public static void startSecondStroke(TickView tickView) {

        tickView.animateSecondStroke();
    }

    public static TickListener getListener(TickView tickView) {

        return tickView.listener;
    }

    /**
     * Exposes the handler so outside code can post to the same queue that playAnimation uses.
     */
    public static Handler getHandler(TickView tickView) {

        return tickView.handler;
    }
}
