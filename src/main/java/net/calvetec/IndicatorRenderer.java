/*
 * Contract for drawing code that is bound to a view through attach, begun with start and asked to
 * paint each frame with the caller's Canvas and Paint.
 */
package net.calvetec;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws and animates a loading indicator on the view it is attached to.
 */
public interface IndicatorRenderer {
    void attach(View view);

    void start();

    void draw(Canvas canvas, Paint paint);
}
