/*
 * TextSwitcher that creates its own single-line white TextViews and swaps text with SlideAnimation
 * transitions. setIsDown2Up must be called before updateAnimations, since each SlideAnimation
 * takes the direction flag when it is created.
 */
package com.fast.charge.pro.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import net.calvetec.SlideAnimation;

public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private SlideAnimation inAnimation;
    private SlideAnimation outAnimation;
    private Context context;
    private boolean isDown2Up;

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initFactory();
    }

    /**
     * Registers makeView so the TextSwitcher builds its child views from it; this has to happen
     * before any text is set.
     */
    private void initFactory() {
        setFactory(this);
    }

    public void setIsDown2Up(boolean isDown2Up) {
        this.isDown2Up = isDown2Up;
    }

    /**
     * Rebuilds both animations from the current isDown2Up value, so a direction change takes
     * effect only after this call.
     */
    public void updateAnimations() {
        inAnimation = createAnimation(true,true);
        outAnimation = createAnimation(false,true);
        if(getInAnimation() != inAnimation) {
            setInAnimation(inAnimation);
        }
        if(getOutAnimation() != outAnimation) {
            setOutAnimation(outAnimation);
        }
    }

    private SlideAnimation createAnimation(boolean isIn,boolean isVertical) {
        SlideAnimation slideAnimation = new SlideAnimation(this,isIn,isVertical, isDown2Up);
        // Each transition lasts 300 ms, accelerates, and is not held at its end state.
        slideAnimation.setDuration(300);
        slideAnimation.setFillAfter(false);
        slideAnimation.setInterpolator(new AccelerateInterpolator());
        return slideAnimation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT);
        // The size is in scaled pixels, the unit setTextSize uses by default.
        textView.setTextSize(45);
        textView.setSingleLine();
        // setGravity replaces the whole gravity, so this overrides the LEFT set above.
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.WHITE);
        return textView;
    }
}
