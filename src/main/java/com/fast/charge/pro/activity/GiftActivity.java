/*
 * onCreate reads the title, count and id extras, colours the root view, starts the circular
 * loader, notes the start time and then asks TaskRunner to load the offer named by the title.
 * GiftCallback receives the card layout and the title. GiftCallback and GiftAnimUpdateListener
 * read the loader, start time, display time, icon and background through the static accessors, so
 * onCreate sets all of these before it starts the animation or the load. onDestroy stops the
 * animator.
 */
package com.fast.charge.pro.activity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.CircularProgressDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.AdRequest;
import net.calvetec.AdRequestBuilder;
import net.calvetec.AppContext;
import net.calvetec.DecodedStrings;
import net.calvetec.GiftAnimUpdateListener;
import net.calvetec.GiftCallback;
import net.calvetec.TaskRunner;
import net.calvetec.TransparentStatusBarActivity;

/**
 * Gift screen in the colour of its intent. A loader runs while the offer named by the label loads;
 * GiftCallback then shows the offer or the fallback card.
 */
public class GiftActivity extends TransparentStatusBarActivity {

    private RelativeLayout rootLayout;
    private ImageView iconView;
    private RelativeLayout backgroundLayout;
    private LinearLayout cardLayout;
    private CircularProgressDrawable loaderDrawable;
    private ValueAnimator loaderAnimator;
    /**
     * Wall-clock milliseconds, taken just before the loader starts.
     */
    private long startTime;
    /**
     * Milliseconds taken from the count extra, 2000 if that extra is absent. It is also how long
     * the loader runs.
     */
    private int displayDuration;

    // Used by GiftCallback and GiftAnimUpdateListener in net.calvetec.
    public static CircularProgressDrawable getLoaderDrawable(GiftActivity activity) {
        return activity.loaderDrawable;
    }

    public static long getStartTime(GiftActivity activity) {
        return activity.startTime;
    }

    public static int getDisplayDuration(GiftActivity activity) {
        return activity.displayDuration;
    }

    public static ImageView getIconView(GiftActivity activity) {
        return activity.iconView;
    }

    public static RelativeLayout getBackgroundLayout(GiftActivity activity) {
        return activity.backgroundLayout;
    }

    /**
     * Built on AppContext.getContext() rather than the activity, with no size or container set. A
     * missing title extra reaches the builder as null.
     */
    public static AdRequest buildAdRequestFor(GiftActivity activity, String label) {
        return new AdRequestBuilder(AppContext.getContext(), label).build();
    }

    private void bindViews(int color) {
        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        rootLayout.setBackgroundColor(color);
        iconView = (ImageView) findViewById(R.id.me);
        backgroundLayout = (RelativeLayout) findViewById(R.id.mf);
        cardLayout = (LinearLayout) findViewById(R.id.mg);
        // The loader drawable becomes the icon view's image, with its arrow on and drawn in white.
        loaderDrawable = new CircularProgressDrawable(this);
        loaderDrawable.setArrowEnabled(true);
        loaderDrawable.setColorSchemeColors(Color.WHITE);
        iconView.setImageDrawable(loaderDrawable);
    }

    /**
     * The loader grows once over the display time, the same span GiftCallback allows for the load.
     */
    private void startLoader() {
        // The animator is kept in a field so onDestroy can cancel it. With the default duration it
        // runs from 0 to 1 over 2000 ms.
        loaderAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(displayDuration);
        loaderAnimator.addUpdateListener(new GiftAnimUpdateListener(this));
        loaderAnimator.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_);
        String label = getIntent().getStringExtra(DecodedStrings.extraGiftTitle);
        // This must be read before startLoader, which uses it as the duration.
        displayDuration = getIntent().getIntExtra(DecodedStrings.extraGiftCount, 2000);
        // The id extra is read as the background colour int, and black is used if it is absent.
        bindViews(getIntent().getIntExtra(DecodedStrings.extraGiftId, Color.BLACK));
        // Taken after the views are bound and right before the loader starts, so the time and the
        // animation begin together.
        startTime = System.currentTimeMillis();
        startLoader();
        // The load starts last, once startTime, displayDuration and the loader are all set.
        TaskRunner.getInstance(this).load(this, buildAdRequestFor(this, label), new GiftCallback(this, cardLayout, label));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further update callbacks after the screen is gone. loaderAnimator is
        // always set in onCreate, so it is not null here.
        loaderAnimator.cancel();
    }
}
