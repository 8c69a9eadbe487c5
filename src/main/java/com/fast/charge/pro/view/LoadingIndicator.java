/*
 * Measures itself to a default 45 dp square and hands all drawing and timing to a
 * CircleIndicatorRenderer attached to this view. The renderer is started once, on the first
 * layout. Every onDraw passes it the canvas and a filled, anti-aliased paint in the fixed default
 * color.
 */
package com.fast.charge.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import net.calvetec.CircleIndicatorRenderer;
import net.calvetec.IndicatorRenderer;

public class LoadingIndicator extends View {

    Paint paint;
    IndicatorRenderer animator;
    private boolean started;
    /**
     * Parsed in initPaint for each view; Color.parseColor throws IllegalArgumentException on a
     * malformed string.
     */
    private static String defaultColor = "#60B3FA";

    public LoadingIndicator(Context context) {
        super(context);
        initPaint(null, 0);
    }

    public LoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs, 0);
    }

    private void initPaint(AttributeSet attrs, int defStyle) {
        paint = new Paint();
        paint.setColor(Color.parseColor(defaultColor));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        initAnimator();
    }

    private void initAnimator() {
        animator = new CircleIndicatorRenderer();
        animator.attach(this);
    }

    void startAnimation(){
        animator.start();
    }

    void drawIndicator(Canvas canvas){
        animator.draw(canvas,paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The started flag means only the first layout starts the renderer; later layouts do not
        // restart it.
        if (!started){
            started = true;
            startAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = dpToPx(45);
        int height = dpToPx(45);

        setMeasuredDimension(measureDimension(width,widthMeasureSpec)
                , measureDimension(height,heightMeasureSpec));
    }

    /**
     * EXACTLY takes the spec size, AT_MOST takes the smaller of the default and the spec, and
     * UNSPECIFIED keeps the default. For example, 45 dp at density 2 is 90 px, and an AT_MOST spec
     * of 60 gives 60.
     */
    private int measureDimension(int defaultSize, int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int measureMode = MeasureSpec.getMode(measureSpec);
        int resultSize = defaultSize;
        if(measureMode ==  MeasureSpec.EXACTLY){
            resultSize = specSize;
        }else if(measureMode == MeasureSpec.AT_MOST){
            resultSize = Math.min(defaultSize,specSize);
        }
        return resultSize;
    }

    private int dpToPx(int dp){
        // The cast truncates: at density 1.5, 45 dp gives 67.5 and becomes 67.
        return (int) (getContext().getResources().getDisplayMetrics().density * dp);
    }
}
