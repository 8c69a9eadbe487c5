/*
 * RelativeLayout wrapper that inflates layout ce into itself and keeps the LoadingIndicator found
 * in it, so a loading animation can be placed as a single view.
 */
package com.fast.charge.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.fast.charge.tenx.battery.saver.R;

public class LoadingView extends RelativeLayout {

    private LoadingIndicator indicator;
    private Context context;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        // With a null root, the inflated view's own layout_ attributes are not turned into layout
        // params; addView then gives it default ones.
        View view = View.inflate(context, R.layout.ce, null);
        indicator = (LoadingIndicator) view.findViewById(R.id.oq);

        addView(view);

    }
}
