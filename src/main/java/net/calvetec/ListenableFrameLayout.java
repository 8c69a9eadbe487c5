/*
 * A clickable FrameLayout that reports attach, detach and layout events to optional callbacks set
 * from within the package. Its elevation comes from the support design library's Snackbar
 * styleable when the XML sets one. Each callback slot holds one listener, and setting a new one
 * replaces the old.
 */
package net.calvetec;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ListenableFrameLayout extends FrameLayout {

    private LayoutCallback layoutListener;

    private AttachStateListener attachListener;

    public ListenableFrameLayout(Context context) {
        this(context, null);
    }

    public ListenableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // attrs is null when the one-argument constructor is used. The array then has no values
        // and the elevation branch is skipped.
        TypedArray ta = context.obtainStyledAttributes(attrs, android.support.design.R.styleable.SnackbarLayout);
        
        if (ta.hasValue(android.support.design.R.styleable.SnackbarLayout_elevation)) {
            final float actualFloat = (float) ta.getDimensionPixelSize(
                android.support.design.R.styleable.SnackbarLayout_elevation, 0
            );
            ViewCompat.setElevation(this, actualFloat);
        }
        // Recycling returns the TypedArray to a shared pool, so it must not be read after this
        // line.
        ta.recycle();
        
        // A clickable view consumes touch events, so touches on this layout do not reach views
        // beneath it.
        setClickable(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachListener != null) {
            attachListener.onAttached(this);
        }
        // Asks for window insets to be dispatched again now that the view is attached and can
        // receive them.
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachListener != null) {
            attachListener.onDetached(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (layoutListener != null) {
            layoutListener.onLayout(this, left, top, right, bottom);
        }
    }

    void setOnAttachStateChangeListener(AttachStateListener listener) {
        attachListener = listener;
    }

    void setOnLayoutChangeListener(LayoutCallback listener) {
        layoutListener = listener;
    }
}
