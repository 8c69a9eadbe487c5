package net.calvetec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that reports attach, detach and layout to at most one listener each. Setting a
 * listener replaces the previous one, and null removes it.
 */
public class ListenableFrameLayout extends FrameLayout {

    private LayoutCallback layoutListener;

    private AttachStateListener attachListener;

    public ListenableFrameLayout(Context context) {
        this(context, null);
    }

    public ListenableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // The TypedArray must be recycled after reading. Elevation is only changed when the
        // attribute is present.
        TypedArray ta = context.obtainStyledAttributes(attrs, ViewAttrs.LISTENABLE_FRAME_ATTRS);
        
        if (ta.hasValue(ViewAttrs.LISTENABLE_FRAME_ELEVATION)) {
            final float actualFloat = (float) ta.getDimensionPixelSize(
                ViewAttrs.LISTENABLE_FRAME_ELEVATION, 0
            );
            ViewHelper.setElevation(this, actualFloat);
        }
        ta.recycle();
        
        // Clickable, so touches are consumed here instead of reaching views beneath.
        setClickable(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachListener != null) {
            attachListener.onAttached(this);
        }
        // Insets are requested on every attach, so they are dispatched again after re-attachment.
        ViewHelper.requestApplyInsets(this);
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
        // The listener runs after super, so children already have their final positions.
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
